/*
 * Sets the factory field of a PodcastActionMenuActivity. create and the constructor only store the
 * provider, and nothing is read from it until injectMembers runs.
 */
package de.jalriro.audionow.ui.features.podcast.menu;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PodcastActionMenuActivity_MembersInjector implements MembersInjector<PodcastActionMenuActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PodcastActionMenuActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PodcastActionMenuActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PodcastActionMenuActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PodcastActionMenuActivity instance) {
    // The provider is queried here rather than at construction, so each injection gets its value
    // at the time it runs.
    injectFactory(instance, factoryProvider.get());
  }

  @Named("PodcastActionMenu")
  public static void injectFactory(PodcastActionMenuActivity instance,
      ViewModelProvider.Factory factory) {
    // Any earlier value in the field is replaced without a check, and the field must not be
    // private for this assignment to compile.
    instance.factory = factory;
  }
}
