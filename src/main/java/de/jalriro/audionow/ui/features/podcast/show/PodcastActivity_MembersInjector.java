/*
 * Assigns the factory held by a stored provider to a PodcastActivity. injectMembers reads the
 * provider once and delegates the write to injectFactory.
 */
package de.jalriro.audionow.ui.features.podcast.show;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PodcastActivity_MembersInjector implements MembersInjector<PodcastActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PodcastActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PodcastActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PodcastActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PodcastActivity instance) {
    // The result of get() goes straight into the field, so a null from the provider leaves the
    // activity with a null factory.
    injectFactory(instance, factoryProvider.get());
  }

  @Named("Podcast")
  public static void injectFactory(PodcastActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
