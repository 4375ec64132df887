/*
 * Fills the factory and tracker fields of a SearchOverviewFragment from two providers kept since
 * construction. injectMembers reads the factory first and the tracker second, and each goes
 * through its own static setter that assigns the field directly.
 */
package de.jalriro.audionow.ui.features.search.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.jalriro.audionow.ui.util.Tracker;

import javax.inject.Named;
import javax.inject.Provider;

public final class SearchOverviewFragment_MembersInjector implements MembersInjector<SearchOverviewFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Tracker> trackerProvider;

  public SearchOverviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Tracker> trackerProvider) {
    this.factoryProvider = factoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SearchOverviewFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Tracker> trackerProvider) {
    return new SearchOverviewFragment_MembersInjector(factoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SearchOverviewFragment instance) {
    // If the factory provider throws, the tracker is never read and the fragment is left only
    // partly set.
    injectFactory(instance, factoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @Named("searchOverview")
  public static void injectFactory(SearchOverviewFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * This setter has no qualifier, unlike injectFactory, so it takes the single tracker binding.
   */
  public static void injectTracker(SearchOverviewFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
