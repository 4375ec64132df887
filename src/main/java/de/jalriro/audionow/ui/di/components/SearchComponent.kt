/*
 * Dagger subcomponent that fills the injected fields of the search overview fragment and the
 * search fragment from four modules. Bindings marked with either scope annotated here are built
 * once per instance of this subcomponent and shared by both fragments it injects.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent

import de.jalriro.audionow.ui.di.modules.AllAudioStreamModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.CategoryOverviewModule
import de.jalriro.audionow.ui.di.modules.SearchModule
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.CategoriesScope
import de.jalriro.audionow.ui.features.search.overview.SearchOverviewFragment
import de.jalriro.audionow.ui.features.search.search.SearchFragment

@Subcomponent(
    modules = [SearchModule::class, AllPodcastsModule::class, AllAudioStreamModule::class, CategoryOverviewModule::class]
)
@AllPodcastScope
@CategoriesScope
interface SearchComponent {
    /**
     * The two overloads differ only by parameter type, so Dagger picks one by the static type of
     * the argument.
     */
    fun inject(searchOverviewFragment: SearchOverviewFragment)
    fun inject(searchSubFragment: SearchFragment)
}
