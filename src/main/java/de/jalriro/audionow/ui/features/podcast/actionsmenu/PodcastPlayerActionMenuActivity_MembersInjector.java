/*
 * Fills the view-model factory, player and tracker fields of a PodcastPlayerActionMenuActivity
 * from three providers held since construction. injectMembers pulls one value from each provider
 * in turn (factory, then player, then tracker) and hands each to a static setter that writes the
 * field directly. The static setters can also be called alone to set a single field.
 */
package de.jalriro.audionow.ui.features.podcast.actionsmenu;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.jalriro.audionow.ui.util.Tracker;
import de.jalriro.player.DmhPlayer;

import javax.inject.Named;
import javax.inject.Provider;

public final class PodcastPlayerActionMenuActivity_MembersInjector implements MembersInjector<PodcastPlayerActionMenuActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<DmhPlayer> playerProvider;

  private final Provider<Tracker> trackerProvider;

  public PodcastPlayerActionMenuActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<DmhPlayer> playerProvider,
      Provider<Tracker> trackerProvider) {
    this.factoryProvider = factoryProvider;
    this.playerProvider = playerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PodcastPlayerActionMenuActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<DmhPlayer> playerProvider,
      Provider<Tracker> trackerProvider) {
    return new PodcastPlayerActionMenuActivity_MembersInjector(factoryProvider, playerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PodcastPlayerActionMenuActivity instance) {
    // Each get() runs once per injectMembers call, so injecting the same activity twice reads all
    // three providers again and overwrites the earlier values.
    injectFactory(instance, factoryProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @Named("PodcastPlayerActionMenu")
  public static void injectFactory(PodcastPlayerActionMenuActivity instance,
      ViewModelProvider.Factory factory) {
    // The field is assigned directly from this class, so it must be visible within the package and
    // cannot be private.
    instance.factory = factory;
  }

  public static void injectPlayer(PodcastPlayerActionMenuActivity instance, DmhPlayer player) {
    instance.player = player;
  }

  public static void injectTracker(PodcastPlayerActionMenuActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
