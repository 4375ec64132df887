/*
 * Sets the app's initialized state through the repository's setAppAsInitialized; nothing here
 * checks the prior state.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

class SetAppHasInitializedUseCaseImpl(private val appRepository: AppRepository) : SetAppHasInitializedUseCase {
    override fun execute() {
        appRepository.setAppAsInitialized()
    }
}
