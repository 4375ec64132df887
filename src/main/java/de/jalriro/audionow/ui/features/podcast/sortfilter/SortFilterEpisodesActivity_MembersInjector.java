/*
 * Supplies a SortFilterEpisodesActivity with its view-model factory. injectMembers takes one
 * factory from the provider given at construction and injectFactory stores it in the activity's
 * field.
 */
package de.jalriro.audionow.ui.features.podcast.sortfilter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SortFilterEpisodesActivity_MembersInjector implements MembersInjector<SortFilterEpisodesActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SortFilterEpisodesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SortFilterEpisodesActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SortFilterEpisodesActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SortFilterEpisodesActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The name ties this setter to the factory bound for sorting and filtering. The method itself
   * only assigns the value it receives and overwrites any earlier one.
   */
  @Named("PodcastSortFilter")
  public static void injectFactory(SortFilterEpisodesActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
