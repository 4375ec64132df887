/*
 * Answers the initialization query directly with the repository's result, adding no caching or
 * logic.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

class IsAppInitializedUseCaseImpl(private val appRepository: AppRepository) : IsAppInitializedUseCase {
    override fun execute(): Boolean = appRepository.isAppInitialized()
}
