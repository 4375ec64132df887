/*
 * Subcomponent for the category activity. AppComponent's plus passes only CategoryModule, so
 * Dagger creates the all-podcasts and all-audio-stream modules on its own.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.AllAudioStreamModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.CategoryModule
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.CategoriesScope
import de.jalriro.audionow.ui.features.category.CategoryActivity

/**
 * Shares CategoriesScope with CategoriesComponent, but each component instance holds its own
 * scoped objects.
 */
@CategoriesScope
@AllPodcastScope
@Subcomponent(
    modules = [
        CategoryModule::class,
        AllPodcastsModule::class,
        AllAudioStreamModule::class
    ]
)
interface CategoryComponent {
    fun inject(categoryActivity: CategoryActivity)
}
