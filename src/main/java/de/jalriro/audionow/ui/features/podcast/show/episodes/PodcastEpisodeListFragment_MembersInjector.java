/*
 * Gives a PodcastEpisodeListFragment its dmhPlayer. injectMembers reads the stored provider once
 * and writes the value through injectDmhPlayer.
 */
package de.jalriro.audionow.ui.features.podcast.show.episodes;

import dagger.MembersInjector;

import de.jalriro.player.DmhPlayer;

import javax.inject.Provider;

public final class PodcastEpisodeListFragment_MembersInjector implements MembersInjector<PodcastEpisodeListFragment> {
  private final Provider<DmhPlayer> dmhPlayerProvider;

  public PodcastEpisodeListFragment_MembersInjector(Provider<DmhPlayer> dmhPlayerProvider) {
    this.dmhPlayerProvider = dmhPlayerProvider;
  }

  public static MembersInjector<PodcastEpisodeListFragment> create(
      Provider<DmhPlayer> dmhPlayerProvider) {
    return new PodcastEpisodeListFragment_MembersInjector(dmhPlayerProvider);
  }

  @Override
  public void injectMembers(PodcastEpisodeListFragment instance) {
    injectDmhPlayer(instance, dmhPlayerProvider.get());
  }

  public static void injectDmhPlayer(PodcastEpisodeListFragment instance, DmhPlayer dmhPlayer) {
    // Unlike the factory setters elsewhere, this one carries no qualifier, so a single unnamed
    // player binding is expected.
    instance.dmhPlayer = dmhPlayer;
  }
}
