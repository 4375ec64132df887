/*
 * Declares a suspending fetch of app data that throws on failure.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

interface FetchDataUseCase {
    @Throws(AppRepository.AppNotFetchedException::class)
    suspend fun execute()
}
