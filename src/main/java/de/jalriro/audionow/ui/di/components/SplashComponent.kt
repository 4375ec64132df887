/*
 * Dagger subcomponent whose single method fills the injected fields of the splash activity, using
 * bindings from SplashModule and from the enclosing graph.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent

import de.jalriro.audionow.ui.di.modules.SplashModule
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.InitializationScope
import de.jalriro.audionow.ui.di.scopes.MigrationScope
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope
import de.jalriro.audionow.ui.features.splash.SplashActivity

@Subcomponent(
    modules = [SplashModule::class]
)
/**
 * Each of these five scopes lets bindings marked with it be cached once per instance of this
 * subcomponent.
 */
@AllPodcastScope
@AllEpisodesScope
@SubscriptionScope
@InitializationScope
@MigrationScope
interface SplashComponent {
    fun inject(splashActivity: SplashActivity)
}
