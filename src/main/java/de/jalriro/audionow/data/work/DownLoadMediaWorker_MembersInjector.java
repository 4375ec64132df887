/*
 * Injects three dependencies into a DownLoadMediaWorker by writing them directly into its fields,
 * following Dagger's MembersInjector contract. The create factory builds an injector around three
 * providers. Each injectMembers call takes one value from every provider in a fixed order
 * (download source, episode source, tracker) and passes it to the matching static setter. The
 * static setters can also be called on their own to set a single field.
 */
package de.jalriro.audionow.data.work;

import dagger.MembersInjector;

import de.jalriro.audionow.data.datasources.db.DownloadDataSource;
import de.jalriro.audionow.data.datasources.db.EpisodeDataSource;
import de.jalriro.audionow.ui.util.Tracker;

import javax.inject.Provider;

public final class DownLoadMediaWorker_MembersInjector implements MembersInjector<DownLoadMediaWorker> {
  private final Provider<DownloadDataSource> downloadDataSourceProvider;

  private final Provider<EpisodeDataSource> episodeDataSourceProvider;

  private final Provider<Tracker> trackerProvider;

  public DownLoadMediaWorker_MembersInjector(
      Provider<DownloadDataSource> downloadDataSourceProvider,
      Provider<EpisodeDataSource> episodeDataSourceProvider, Provider<Tracker> trackerProvider) {
    this.downloadDataSourceProvider = downloadDataSourceProvider;
    this.episodeDataSourceProvider = episodeDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DownLoadMediaWorker> create(
      Provider<DownloadDataSource> downloadDataSourceProvider,
      Provider<EpisodeDataSource> episodeDataSourceProvider, Provider<Tracker> trackerProvider) {
    return new DownLoadMediaWorker_MembersInjector(downloadDataSourceProvider, episodeDataSourceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DownLoadMediaWorker instance) {
    // get() is called on every injection, so the provider's binding decides whether workers share
    // one data source or each gets its own.
    injectDownloadDataSource(instance, downloadDataSourceProvider.get());
    injectEpisodeDataSource(instance, episodeDataSourceProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectDownloadDataSource(DownLoadMediaWorker instance,
      DownloadDataSource downloadDataSource) {
    // The direct field write requires the worker field to be non-private and visible within this
    // package.
    instance.downloadDataSource = downloadDataSource;
  }

  public static void injectEpisodeDataSource(DownLoadMediaWorker instance,
      EpisodeDataSource episodeDataSource) {
    instance.episodeDataSource = episodeDataSource;
  }

  public static void injectTracker(DownLoadMediaWorker instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
