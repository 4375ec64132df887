/*
 * Turns ExoPlayerModule.provideSimpleExoPlayer into a Factory. On each get it first resolves the
 * repository and media-session providers, then passes both results to the module. Nothing is
 * cached here; the component wraps this factory in DoubleCheck, so the player is built once.
 */
package de.jalriro.player.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.player.ExoPlayerDMH;
import de.jalriro.player.MediaSessionDMH;
import de.jalriro.player.repositories.PlayerRepository;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideSimpleExoPlayerFactory implements Factory<ExoPlayerDMH> {
  private final ExoPlayerModule module;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MediaSessionDMH> mediaSessionProvider;

  public ExoPlayerModule_ProvideSimpleExoPlayerFactory(ExoPlayerModule module,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MediaSessionDMH> mediaSessionProvider) {
    this.module = module;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.mediaSessionProvider = mediaSessionProvider;
  }

  @Override
  public ExoPlayerDMH get() {
    // The repository is resolved before the media session, in argument order; with memoized
    // providers each resolves to its shared instance.
    return provideSimpleExoPlayer(module, playerRepositoryProvider.get(), mediaSessionProvider.get());
  }

  public static ExoPlayerModule_ProvideSimpleExoPlayerFactory create(ExoPlayerModule module,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MediaSessionDMH> mediaSessionProvider) {
    return new ExoPlayerModule_ProvideSimpleExoPlayerFactory(module, playerRepositoryProvider, mediaSessionProvider);
  }

  public static ExoPlayerDMH provideSimpleExoPlayer(ExoPlayerModule instance,
      PlayerRepository playerRepository, MediaSessionDMH mediaSession) {
    // A null player from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleExoPlayer(playerRepository, mediaSession));
  }
}
