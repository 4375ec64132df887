/*
 * Builds the PlayerRepository by handing the module's providesPlaybackRepository$player_release
 * the playback and playlist data sources. Each get resolves both providers in that order and calls
 * the module again. The static method lets a caller that already holds both sources skip the
 * providers. In the component, the playback provider leads back to the Room database, so the first
 * get here can open it.
 */
package de.jalriro.player.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.player.datasources.playback.PlaybackDataSource;
import de.jalriro.player.datasources.playlist.PlaylistDataSource;
import de.jalriro.player.repositories.PlayerRepository;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvidesPlaybackRepository$player_releaseFactory implements Factory<PlayerRepository> {
  private final ExoPlayerModule module;

  private final Provider<PlaybackDataSource> playbackDataSourceProvider;

  private final Provider<PlaylistDataSource> playlistDataSourceProvider;

  public ExoPlayerModule_ProvidesPlaybackRepository$player_releaseFactory(ExoPlayerModule module,
      Provider<PlaybackDataSource> playbackDataSourceProvider,
      Provider<PlaylistDataSource> playlistDataSourceProvider) {
    this.module = module;
    this.playbackDataSourceProvider = playbackDataSourceProvider;
    this.playlistDataSourceProvider = playlistDataSourceProvider;
  }

  @Override
  public PlayerRepository get() {
    // Resolving playbackDataSourceProvider may create the database and DAO on first use, before
    // the playlist source is resolved.
    return providesPlaybackRepository$player_release(module, playbackDataSourceProvider.get(), playlistDataSourceProvider.get());
  }

  public static ExoPlayerModule_ProvidesPlaybackRepository$player_releaseFactory create(
      ExoPlayerModule module, Provider<PlaybackDataSource> playbackDataSourceProvider,
      Provider<PlaylistDataSource> playlistDataSourceProvider) {
    return new ExoPlayerModule_ProvidesPlaybackRepository$player_releaseFactory(module, playbackDataSourceProvider, playlistDataSourceProvider);
  }

  public static PlayerRepository providesPlaybackRepository$player_release(ExoPlayerModule instance,
      PlaybackDataSource playbackDataSource, PlaylistDataSource playlistDataSource) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackRepository$player_release(playbackDataSource, playlistDataSource));
  }
}
