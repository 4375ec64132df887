/*
 * Unscoped subcomponent that injects the explore fragment with bindings from the explore module
 * and the root graph.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.ExploreModule
import de.jalriro.audionow.ui.features.explore.ExploreFragment

@Subcomponent(
    modules = [ExploreModule::class]
)
interface ExploreComponent {
    fun inject(exploreFragment: ExploreFragment)
}
