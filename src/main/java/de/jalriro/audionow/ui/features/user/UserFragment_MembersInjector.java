/*
 * Gives a UserFragment its Tracker. The provider held since construction is asked for one Tracker
 * on each injectMembers call, and injectTracker stores it in the fragment's tracker field.
 */
package de.jalriro.audionow.ui.features.user;

import dagger.MembersInjector;

import de.jalriro.audionow.ui.util.Tracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<Tracker> trackerProvider;

  public UserFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<Tracker> trackerProvider) {
    return new UserFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  // Writes the field directly, so it can also set a Tracker without going through a provider.
  public static void injectTracker(UserFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
