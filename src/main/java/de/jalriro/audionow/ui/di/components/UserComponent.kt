/*
 * Dagger subcomponent that injects the settings and downloads fragments and two background workers
 * from the podcast, episode and user-settings modules. Its three scopes make the repositories and
 * use cases in those modules single instances within one subcomponent, so every target injected by
 * that instance shares them.
 */
package de.jalriro.audionow.ui.di.components

import dagger.Subcomponent

import de.jalriro.audionow.data.work.DownLoadMediaWorker
import de.jalriro.audionow.data.work.RemoveDownloadedMediaWorker
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.UserSettingsModule
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope
import de.jalriro.audionow.ui.di.scopes.UserScope
import de.jalriro.audionow.ui.features.user.downloads.DownloadsFragment
import de.jalriro.audionow.ui.features.user.settings.SettingsFragment

@Subcomponent(
    modules = [AllPodcastsModule::class, AllEpisodesModule::class, UserSettingsModule::class]
)
@AllPodcastScope
@AllEpisodesScope
@UserScope
interface UserComponent {
    fun inject(fragment: SettingsFragment)

    fun inject(fragment: DownloadsFragment)

    /**
     * Members injection only fills fields of an existing worker, so a worker must be passed here
     * before it reads any injected field.
     */
    fun inject(worker: DownLoadMediaWorker)

    fun inject(worker: RemoveDownloadedMediaWorker)
}
