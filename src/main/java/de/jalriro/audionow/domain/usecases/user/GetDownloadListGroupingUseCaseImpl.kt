/*
 * Hands back the user settings repository's grouping LiveData as is, so observers see whatever
 * that repository emits.
 */
package de.jalriro.audionow.domain.usecases.user

import de.jalriro.audionow.domain.repositories.UserSettingsRepository

class GetDownloadListGroupingUseCaseImpl(private val userSettingsRepository: UserSettingsRepository) :
    GetDownloadListGroupingUseCase {
    override fun execute() = userSettingsRepository.getDownloadListGrouping()
}
