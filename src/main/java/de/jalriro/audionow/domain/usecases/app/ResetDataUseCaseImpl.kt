/*
 * Forwards the data reset to the repository; here the repository property is public rather than
 * private.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

class ResetDataUseCaseImpl(val appRepository: AppRepository) : ResetDataUseCase {
    override fun execute() {
        appRepository.resetData()
    }
}
