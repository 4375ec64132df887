/*
 * Assembles an AppRepository from eight dependencies: remote sources, database sources, player
 * playback and playlist sources, and a Realm configuration, each taken from its own Provider. All
 * eight are handed in one call to InitializationModule's providesSplashRepository$app_release. The
 * providers stay unresolved until get runs, and every get resolves all eight afresh. AppRepository
 * is the only argument that the use-case factories of the same module take. Two of its inputs,
 * GooglePlayServicesDataSource and MigrationRemoteDataSource, are types produced by sibling
 * factories of this module.
 */
package de.jalriro.audionow.ui.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.audionow.data.datasources.db.AppDataSource;
import de.jalriro.audionow.data.datasources.db.HistoryDataSource;
import de.jalriro.audionow.data.datasources.remote.AppRemoteDataSource;
import de.jalriro.audionow.data.datasources.remote.GooglePlayServicesDataSource;
import de.jalriro.audionow.data.datasources.remote.MigrationRemoteDataSource;
import de.jalriro.audionow.domain.repositories.AppRepository;
import de.jalriro.player.datasources.playback.PlaybackDataSource;
import de.jalriro.player.datasources.playlist.PlaylistDataSource;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class InitializationModule_ProvidesSplashRepository$app_releaseFactory implements Factory<AppRepository> {
  private final InitializationModule module;

  /**
   * The provider fields follow the order of the module method's parameters, and the constructor,
   * create and get all keep that order.
   */
  private final Provider<AppRemoteDataSource> appRemoteDataSourceProvider;

  private final Provider<AppDataSource> appDataSourceProvider;

  private final Provider<GooglePlayServicesDataSource> googlePlayServicesDataSourceProvider;

  private final Provider<MigrationRemoteDataSource> migrationRemoteDataSourceProvider;

  private final Provider<HistoryDataSource> historyDataSourceProvider;

  private final Provider<PlaybackDataSource> playbackDataSourceProvider;

  private final Provider<PlaylistDataSource> playlistDataSourceProvider;

  /**
   * The Realm database configuration, handed straight to the module method alongside the data
   * sources.
   */
  private final Provider<RealmConfiguration> configProvider;

  /**
   * Only stores references and calls no provider, so building the factory does not instantiate any
   * data source.
   */
  public InitializationModule_ProvidesSplashRepository$app_releaseFactory(
      InitializationModule module, Provider<AppRemoteDataSource> appRemoteDataSourceProvider,
      Provider<AppDataSource> appDataSourceProvider,
      Provider<GooglePlayServicesDataSource> googlePlayServicesDataSourceProvider,
      Provider<MigrationRemoteDataSource> migrationRemoteDataSourceProvider,
      Provider<HistoryDataSource> historyDataSourceProvider,
      Provider<PlaybackDataSource> playbackDataSourceProvider,
      Provider<PlaylistDataSource> playlistDataSourceProvider,
      Provider<RealmConfiguration> configProvider) {
    this.module = module;
    this.appRemoteDataSourceProvider = appRemoteDataSourceProvider;
    this.appDataSourceProvider = appDataSourceProvider;
    this.googlePlayServicesDataSourceProvider = googlePlayServicesDataSourceProvider;
    this.migrationRemoteDataSourceProvider = migrationRemoteDataSourceProvider;
    this.historyDataSourceProvider = historyDataSourceProvider;
    this.playbackDataSourceProvider = playbackDataSourceProvider;
    this.playlistDataSourceProvider = playlistDataSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved first and the Realm
    // configuration last. If one provider throws, the providers after it are not called and no
    // repository is built.
    return providesSplashRepository$app_release(module, appRemoteDataSourceProvider.get(), appDataSourceProvider.get(), googlePlayServicesDataSourceProvider.get(), migrationRemoteDataSourceProvider.get(), historyDataSourceProvider.get(), playbackDataSourceProvider.get(), playlistDataSourceProvider.get(), configProvider.get());
  }

  public static InitializationModule_ProvidesSplashRepository$app_releaseFactory create(
      InitializationModule module, Provider<AppRemoteDataSource> appRemoteDataSourceProvider,
      Provider<AppDataSource> appDataSourceProvider,
      Provider<GooglePlayServicesDataSource> googlePlayServicesDataSourceProvider,
      Provider<MigrationRemoteDataSource> migrationRemoteDataSourceProvider,
      Provider<HistoryDataSource> historyDataSourceProvider,
      Provider<PlaybackDataSource> playbackDataSourceProvider,
      Provider<PlaylistDataSource> playlistDataSourceProvider,
      Provider<RealmConfiguration> configProvider) {
    // Same as calling the constructor; the argument list must keep the module-parameter order.
    return new InitializationModule_ProvidesSplashRepository$app_releaseFactory(module, appRemoteDataSourceProvider, appDataSourceProvider, googlePlayServicesDataSourceProvider, migrationRemoteDataSourceProvider, historyDataSourceProvider, playbackDataSourceProvider, playlistDataSourceProvider, configProvider);
  }

  public static AppRepository providesSplashRepository$app_release(InitializationModule instance,
      AppRemoteDataSource appRemoteDataSource, AppDataSource appDataSource,
      GooglePlayServicesDataSource googlePlayServicesDataSource,
      MigrationRemoteDataSource migrationRemoteDataSource, HistoryDataSource historyDataSource,
      PlaybackDataSource playbackDataSource, PlaylistDataSource playlistDataSource,
      RealmConfiguration config) {
    // Lets callers that already hold the instances build the repository directly; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSplashRepository$app_release(appRemoteDataSource, appDataSource, googlePlayServicesDataSource, migrationRemoteDataSource, historyDataSource, playbackDataSource, playlistDataSource, config));
  }
}
