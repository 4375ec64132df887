/*
 * Adapts ExoPlayerModule.provideMediaSessionCompat to a Dagger Factory. Each get calls the module
 * again; the DoubleCheck wrapper in the component keeps one result.
 */
package de.jalriro.player.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jalriro.player.MediaSessionDMH;

public final class ExoPlayerModule_ProvideMediaSessionCompatFactory implements Factory<MediaSessionDMH> {
  private final ExoPlayerModule module;

  public ExoPlayerModule_ProvideMediaSessionCompatFactory(ExoPlayerModule module) {
    this.module = module;
  }

  @Override
  public MediaSessionDMH get() {
    return provideMediaSessionCompat(module);
  }

  public static ExoPlayerModule_ProvideMediaSessionCompatFactory create(ExoPlayerModule module) {
    return new ExoPlayerModule_ProvideMediaSessionCompatFactory(module);
  }

  public static MediaSessionDMH provideMediaSessionCompat(ExoPlayerModule instance) {
    // A null returned by the module becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSessionCompat());
  }
}
