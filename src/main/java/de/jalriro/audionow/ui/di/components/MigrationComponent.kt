/*
 * Subcomponent that injects the migration fragment. Beyond the root graph it uses only the
 * migration module, which the caller passes to AppComponent's plus method.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent
import de.jalriro.audionow.ui.di.modules.MigrationModule
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.InitializationScope
import de.jalriro.audionow.ui.di.scopes.MigrationScope
import de.jalriro.audionow.ui.di.scopes.SubscriptionScope
import de.jalriro.audionow.ui.features.splash.migration.MigrationFragment

/**
 * Bindings in the migration module marked with any of these five scopes are created once per
 * component instance.
 */
@AllEpisodesScope
@AllPodcastScope
@InitializationScope
@MigrationScope
@SubscriptionScope
@Subcomponent(
    modules = [MigrationModule::class]
)
interface MigrationComponent {
    fun inject(migrationFragment: MigrationFragment)
}
