/*
 * Produces the PlaybackDataSource by fetching the database from its provider and passing it to
 * PlaybackModule.providesDao. The database provider is resolved on every get, so when that
 * provider is memoized the DAO always comes from the shared database.
 */
package de.jalriro.player.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.player.datasources.playback.PlaybackDataSource;
import de.jalriro.player.datasources.playback.ServiceDataBase;

import javax.inject.Provider;

public final class PlaybackModule_ProvidesDaoFactory implements Factory<PlaybackDataSource> {
  private final PlaybackModule module;

  private final Provider<ServiceDataBase> serviceDataBaseProvider;

  public PlaybackModule_ProvidesDaoFactory(PlaybackModule module,
      Provider<ServiceDataBase> serviceDataBaseProvider) {
    this.module = module;
    this.serviceDataBaseProvider = serviceDataBaseProvider;
  }

  @Override
  public PlaybackDataSource get() {
    // The database provider runs before the module, so opening or building the database happens
    // first.
    return providesDao(module, serviceDataBaseProvider.get());
  }

  public static PlaybackModule_ProvidesDaoFactory create(PlaybackModule module,
      Provider<ServiceDataBase> serviceDataBaseProvider) {
    return new PlaybackModule_ProvidesDaoFactory(module, serviceDataBaseProvider);
  }

  public static PlaybackDataSource providesDao(PlaybackModule instance,
      ServiceDataBase serviceDataBase) {
    // A null DAO from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesDao(serviceDataBase));
  }
}
