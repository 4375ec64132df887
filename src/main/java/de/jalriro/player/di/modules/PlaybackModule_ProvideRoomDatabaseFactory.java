/*
 * Exposes PlaybackModule.provideRoomDatabase as a Factory that calls the module on every get; the
 * component's DoubleCheck wrapper is what keeps a single database instance.
 */
package de.jalriro.player.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.player.datasources.playback.ServiceDataBase;

public final class PlaybackModule_ProvideRoomDatabaseFactory implements Factory<ServiceDataBase> {
  private final PlaybackModule module;

  public PlaybackModule_ProvideRoomDatabaseFactory(PlaybackModule module) {
    this.module = module;
  }

  @Override
  public ServiceDataBase get() {
    return provideRoomDatabase(module);
  }

  public static PlaybackModule_ProvideRoomDatabaseFactory create(PlaybackModule module) {
    return new PlaybackModule_ProvideRoomDatabaseFactory(module);
  }

  public static ServiceDataBase provideRoomDatabase(PlaybackModule instance) {
    // A null database from the module fails here with a NullPointerException instead of reaching
    // the DAO factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase());
  }
}
