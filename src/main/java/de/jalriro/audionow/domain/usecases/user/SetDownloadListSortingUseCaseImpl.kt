/*
 * Saves the ascending flag through the user settings repository, the same repository type that
 * serves the sort-direction LiveData.
 */
package de.jalriro.audionow.domain.usecases.user

import de.jalriro.audionow.domain.repositories.UserSettingsRepository

class SetDownloadListSortingUseCaseImpl(private val userSettingsRepository: UserSettingsRepository) :
    SetDownloadListSortingUseCase {
    override fun execute(isAscending: Boolean) {
        userSettingsRepository.setDownloadListSorting(isAscending)
    }
}
