/*
 * Sets up both dependencies of a DownloadsFragment, the view-model factory and the DmhPlayer, each
 * from its own provider kept since construction. injectMembers fetches one value from each
 * provider and assigns them in a fixed order, factory first. It does this through two static
 * helpers that can also be called on their own.
 */
package de.jalriro.audionow.ui.features.user.downloads;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.jalriro.player.DmhPlayer;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadsFragment_MembersInjector implements MembersInjector<DownloadsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<DmhPlayer> dmhPlayerProvider;

  public DownloadsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DmhPlayer> dmhPlayerProvider) {
    this.factoryProvider = factoryProvider;
    this.dmhPlayerProvider = dmhPlayerProvider;
  }

  public static MembersInjector<DownloadsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DmhPlayer> dmhPlayerProvider) {
    return new DownloadsFragment_MembersInjector(factoryProvider, dmhPlayerProvider);
  }

  @Override
  public void injectMembers(DownloadsFragment instance) {
    // Each get() runs once per injection, so the fragment receives whatever the provider returns
    // at that moment.
    injectFactory(instance, factoryProvider.get());
    injectDmhPlayer(instance, dmhPlayerProvider.get());
  }

  @Named("Downloaded")
  public static void injectFactory(DownloadsFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectDmhPlayer(DownloadsFragment instance, DmhPlayer dmhPlayer) {
    instance.dmhPlayer = dmhPlayer;
  }
}
