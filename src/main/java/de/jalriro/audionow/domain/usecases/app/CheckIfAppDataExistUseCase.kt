/*
 * Declares a check that app data exists, signalling absence by throwing.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

interface CheckIfAppDataExistUseCase {
    @Throws(AppRepository.AppDataDoesNotExistException::class)
    fun execute()
}
