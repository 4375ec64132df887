/*
 * Subcomponent that injects the menu activity from the menu, subscription and all-episodes
 * modules. AppComponent's plus passes only the menu module, so Dagger builds the other two itself.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.MenuModule
import de.jalriro.audionow.ui.di.modules.SubscriptionModule
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.di.scopes.MenuScope
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope
import de.jalriro.audionow.ui.features.menu.MenuActivity

/**
 * Objects scoped to any of these three annotations are kept once per component instance and are
 * not shared across menu graphs.
 */
@AllEpisodesScope
@MenuScope
@SubscriptionScope
@Subcomponent(
    modules = [MenuModule::class,
        SubscriptionModule::class,
        AllEpisodesModule::class
    ]
)
interface MenuComponent {
    fun inject(menuActivity: MenuActivity)
}
