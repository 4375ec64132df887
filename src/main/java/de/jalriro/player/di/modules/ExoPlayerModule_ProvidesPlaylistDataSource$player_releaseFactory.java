/*
 * Wraps ExoPlayerModule's playlist data source method as a Factory with no dependencies of its
 * own; get simply delegates to the module, and the component's DoubleCheck wrapper keeps a single
 * result.
 */
package de.jalriro.player.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.player.datasources.playlist.PlaylistDataSource;

public final class ExoPlayerModule_ProvidesPlaylistDataSource$player_releaseFactory implements Factory<PlaylistDataSource> {
  private final ExoPlayerModule module;

  public ExoPlayerModule_ProvidesPlaylistDataSource$player_releaseFactory(ExoPlayerModule module) {
    this.module = module;
  }

  @Override
  public PlaylistDataSource get() {
    return providesPlaylistDataSource$player_release(module);
  }

  public static ExoPlayerModule_ProvidesPlaylistDataSource$player_releaseFactory create(
      ExoPlayerModule module) {
    return new ExoPlayerModule_ProvidesPlaylistDataSource$player_releaseFactory(module);
  }

  public static PlaylistDataSource providesPlaylistDataSource$player_release(
      ExoPlayerModule instance) {
    // A null from the module is rejected with a NullPointerException, so the repository factory
    // never receives a missing playlist source.
    return Preconditions.checkNotNullFromProvides(instance.providesPlaylistDataSource$player_release());
  }
}
