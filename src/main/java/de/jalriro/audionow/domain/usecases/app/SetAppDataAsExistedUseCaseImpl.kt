/*
 * Marks app data as existing by forwarding to the repository's setAppDataAsExisted, returning
 * nothing.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

class SetAppDataAsExistedUseCaseImpl(private val appRepository: AppRepository) : SetAppDataAsExistedUseCase {
    override fun execute() {
        appRepository.setAppDataAsExisted()
    }
}
