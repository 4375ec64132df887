/*
 * Sets the factory field of a PodcastDetailsActivity from a provider supplied at construction.
 * injectMembers reads one factory from that provider and passes it to injectFactory, which assigns
 * it directly.
 */
package de.jalriro.audionow.ui.features.podcast.info;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PodcastDetailsActivity_MembersInjector implements MembersInjector<PodcastDetailsActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PodcastDetailsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PodcastDetailsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PodcastDetailsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PodcastDetailsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The qualifier names which factory binding is meant, but the method assigns whatever factory it
   * is given, null included, with no check.
   */
  @Named("PodcastDetails")
  public static void injectFactory(PodcastDetailsActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
