/*
 * Writes the chosen grouping to the user settings repository, the same repository type that serves
 * the grouping LiveData read elsewhere.
 */
package de.jalriro.audionow.domain.usecases.user

import de.jalriro.audionow.domain.model.UserSettings
import de.jalriro.audionow.domain.repositories.UserSettingsRepository

class SetDownloadListGroupingUseCaseImpl(private val userSettingsRepository: UserSettingsRepository) :
    SetDownloadListGroupingUseCase {
    /**
     * Runs synchronously on the caller's thread because neither this method nor the interface is
     * suspending.
     */
    override fun execute(grouping: UserSettings.DownloadedMediaGrouping) {
        userSettingsRepository.setDownloadListGrouping(grouping)
    }
}
