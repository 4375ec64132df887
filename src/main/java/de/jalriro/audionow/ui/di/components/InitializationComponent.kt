/*
 * Subcomponent that injects the initialization fragment. Beyond the root graph it uses only the
 * initialization module, which AppComponent's plus method receives from the caller.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.InitializationModule
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.InitializationScope
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope
import de.jalriro.audionow.ui.features.splash.initialization.InitializationFragment

/**
 * Bindings in the initialization module annotated with any of these four scopes are created once
 * per component instance.
 */
@AllEpisodesScope
@AllPodcastScope
@InitializationScope
@SubscriptionScope
@Subcomponent(
    modules = [InitializationModule::class]
)
interface InitializationComponent {
    fun inject(initializationFragment: InitializationFragment)
}
