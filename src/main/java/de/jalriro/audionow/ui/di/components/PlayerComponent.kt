/*
 * Subcomponent shared by the mini player fragment and the player activity. Its four modules match
 * the parameters of AppComponent's player plus method, so the caller supplies every module
 * instance.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.PlayerModule
import de.jalriro.audionow.ui.di.modules.SubscriptionModule
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope
import de.jalriro.audionow.ui.features.miniplayer.MiniPlayerFragment
import de.jalriro.audionow.ui.features.player.PlayerActivity

/**
 * Each scope makes its bindings single per component instance; a binding scoped to any other
 * annotation would fail Dagger's check.
 */
@AllEpisodesScope
@AllPodcastScope
@SubscriptionScope
@Subcomponent(
    modules = [ AllPodcastsModule::class,
        AllEpisodesModule::class,
        PlayerModule::class,
        SubscriptionModule::class]
)
/**
 * Injecting both targets from one instance gives them the same scoped objects, while separate
 * instances keep separate objects.
 */
interface PlayerComponent {
    fun inject(miniPlayerFragment: MiniPlayerFragment)
    fun inject(playerActivity: PlayerActivity)
}
