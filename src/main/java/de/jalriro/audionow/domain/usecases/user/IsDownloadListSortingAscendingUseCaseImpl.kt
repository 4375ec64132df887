/*
 * Returns the user settings repository's sort-direction LiveData directly, without caching or
 * mapping the value.
 */
package de.jalriro.audionow.domain.usecases.user

import de.jalriro.audionow.domain.repositories.UserSettingsRepository

class IsDownloadListSortingAscendingUseCaseImpl(private val userSettingsRepository: UserSettingsRepository) :
    IsDownloadListSortingAscendingUseCase {
    override fun execute() = userSettingsRepository.isDownloadListSortingAscending()
}
