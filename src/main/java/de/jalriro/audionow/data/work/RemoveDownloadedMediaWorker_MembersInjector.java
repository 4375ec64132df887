/*
 * Injects an episode data source and a download data source into a RemoveDownloadedMediaWorker
 * through Dagger's MembersInjector contract. The create factory wraps the two providers in a new
 * injector. injectMembers asks each provider for a value, episode source first, and assigns it
 * with the matching static setter. That setter writes the worker's field directly and can also be
 * used on its own.
 */
package de.jalriro.audionow.data.work;

import dagger.MembersInjector;

import de.jalriro.audionow.data.datasources.db.DownloadDataSource;
import de.jalriro.audionow.data.datasources.db.EpisodeDataSource;

import javax.inject.Provider;

public final class RemoveDownloadedMediaWorker_MembersInjector implements MembersInjector<RemoveDownloadedMediaWorker> {
  private final Provider<EpisodeDataSource> episodeDataSourceProvider;

  private final Provider<DownloadDataSource> downloadDataSourceProvider;

  public RemoveDownloadedMediaWorker_MembersInjector(
      Provider<EpisodeDataSource> episodeDataSourceProvider,
      Provider<DownloadDataSource> downloadDataSourceProvider) {
    this.episodeDataSourceProvider = episodeDataSourceProvider;
    this.downloadDataSourceProvider = downloadDataSourceProvider;
  }

  public static MembersInjector<RemoveDownloadedMediaWorker> create(
      Provider<EpisodeDataSource> episodeDataSourceProvider,
      Provider<DownloadDataSource> downloadDataSourceProvider) {
    return new RemoveDownloadedMediaWorker_MembersInjector(episodeDataSourceProvider, downloadDataSourceProvider);
  }

  @Override
  public void injectMembers(RemoveDownloadedMediaWorker instance) {
    // Each provider is asked once per call, so injecting two workers fetches values twice; whether
    // the values are shared depends on the provider's scope.
    injectEpisodeDataSource(instance, episodeDataSourceProvider.get());
    injectDownloadDataSource(instance, downloadDataSourceProvider.get());
  }

  public static void injectEpisodeDataSource(RemoveDownloadedMediaWorker instance,
      EpisodeDataSource episodeDataSource) {
    instance.episodeDataSource = episodeDataSource;
  }

  public static void injectDownloadDataSource(RemoveDownloadedMediaWorker instance,
      DownloadDataSource downloadDataSource) {
    instance.downloadDataSource = downloadDataSource;
  }
}
