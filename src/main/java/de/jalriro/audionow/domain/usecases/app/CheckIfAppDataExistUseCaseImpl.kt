/*
 * Delegates the app-data existence check to the repository without catching anything, so its
 * exceptions reach the caller.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

class CheckIfAppDataExistUseCaseImpl(private val appRepository: AppRepository) : CheckIfAppDataExistUseCase {
    @Throws(AppRepository.AppDataDoesNotExistException::class)
    override fun execute() {
        appRepository.checkIfAppDataExist()
    }
}
