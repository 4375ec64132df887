/*
 * Runs the repository's app-data fetch inside the caller's coroutine, letting
 * AppNotFetchedException propagate uncaught.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

class FetchDataUseCaseImpl(private val appRepository: AppRepository) : FetchDataUseCase {
    @Throws(AppRepository.AppNotFetchedException::class)
    override suspend fun execute() {
        appRepository.fetchAppData()
    }
}
