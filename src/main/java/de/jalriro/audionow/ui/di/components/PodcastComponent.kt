/*
 * Subcomponent that injects five podcast screens: the details screen, the action menu, the podcast
 * activity, the episode list fragment and the episode sort and filter activity. It draws on the
 * podcast, subscription and all-episodes modules plus the root graph. Screens injected from one
 * instance share objects held under its four scopes, while screens injected from separate
 * instances get their own.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.PodcastModule
import de.jalriro.audionow.ui.di.modules.SubscriptionModule
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.PodcastScope
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope
import de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsActivity
import de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuActivity
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.audionow.ui.features.podcast.show.episodes.PodcastEpisodeListFragment
import de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesActivity

/**
 * Bindings annotated with any of these four scopes are created once per component instance.
 */
@AllEpisodesScope
@AllPodcastScope
@PodcastScope
@SubscriptionScope
@Subcomponent(
    modules = [PodcastModule::class,
        SubscriptionModule::class,
        AllEpisodesModule::class]
)
interface PodcastComponent {
    fun inject(podcastDetailsActivity: PodcastDetailsActivity)
    fun inject(podcastActionMenuActivity: PodcastActionMenuActivity)
    fun inject(podcastActivity: PodcastActivity)
    /**
     * AppComponent also injects this fragment directly. This path adds the podcast, subscription
     * and all-episodes bindings on top of the root graph.
     */
    fun inject(podcastEpisodeListFragment: PodcastEpisodeListFragment)
    fun inject(sortFilterEpisodesActivity: SortFilterEpisodesActivity)
}
