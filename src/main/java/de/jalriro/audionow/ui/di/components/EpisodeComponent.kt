/*
 * Subcomponent that injects three activities: the episode action menu, the episode details screen
 * and the podcast player action menu. It draws on episode and subscription bindings plus
 * everything in the root graph.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.EpisodeModule
import de.jalriro.audionow.ui.di.modules.SubscriptionModule
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.EpisodeScope
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope
import de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuActivity
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsActivity
import de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuActivity

/**
 * Four scope annotations let bindings marked with any of them be cached once per component
 * instance. Activities injected from the same instance therefore share those objects, while
 * separate instances do not.
 */
@AllEpisodesScope
@AllPodcastScope
@EpisodeScope
@SubscriptionScope
@Subcomponent(
    modules = [EpisodeModule::class,
        SubscriptionModule::class
    ]
)
interface EpisodeComponent {
    fun inject(episodeActionsMenuActivity: EpisodeActionsMenuActivity)
    fun inject(episodeDetailsActivity: EpisodeDetailsActivity)
    fun inject(podcastPlayerActionMenuActivity: PodcastPlayerActionMenuActivity)
}
