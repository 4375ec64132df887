/*
 * Subcomponent that injects the categories fragment. AppComponent's plus method supplies only the
 * categories and category overview modules. Dagger must therefore create the all-podcasts and
 * all-audio-stream modules itself.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.AllAudioStreamModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.CategoriesModule
import de.jalriro.audionow.ui.di.modules.CategoryOverviewModule
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.CategoriesScope
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesFragment

/**
 * Bindings annotated with either scope are cached per instance of this subcomponent and are not
 * shared with other instances.
 */
@CategoriesScope
@AllPodcastScope
@Subcomponent(
    modules = [ CategoriesModule::class,
        AllPodcastsModule::class,
        AllAudioStreamModule::class,
        CategoryOverviewModule::class,
    ]
)
interface CategoriesComponent {
    fun inject(categoriesFragment: CategoriesFragment)
}
