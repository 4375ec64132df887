/*
 * Fills the factory and dmhPlayer fields of a SearchFragment from two providers stored at
 * construction. injectMembers reads the factory first and then the player, handing each to a
 * static setter that writes the field directly.
 */
package de.jalriro.audionow.ui.features.search.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.jalriro.player.DmhPlayer;

import javax.inject.Named;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<DmhPlayer> dmhPlayerProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DmhPlayer> dmhPlayerProvider) {
    this.factoryProvider = factoryProvider;
    this.dmhPlayerProvider = dmhPlayerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<DmhPlayer> dmhPlayerProvider) {
    return new SearchFragment_MembersInjector(factoryProvider, dmhPlayerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectDmhPlayer(instance, dmhPlayerProvider.get());
  }

  /**
   * This name differs from the one used for the search overview factory, so the two fragments can
   * receive different factory bindings.
   */
  @Named("searchDetails")
  public static void injectFactory(SearchFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectDmhPlayer(SearchFragment instance, DmhPlayer dmhPlayer) {
    // The player is stored as given, with no null check. Calling this again replaces the earlier
    // player.
    instance.dmhPlayer = dmhPlayer;
  }
}
