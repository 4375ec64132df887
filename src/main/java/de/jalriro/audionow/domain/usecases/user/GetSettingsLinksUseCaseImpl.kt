/*
 * Suspends on the user settings repository's link lookup and returns its list without change.
 */
package de.jalriro.audionow.domain.usecases.user

import de.jalriro.audionow.domain.repositories.UserSettingsRepository

class GetSettingsLinksUseCaseImpl(private val userSettingsRepository: UserSettingsRepository) :
    GetSettingsLinksUseCase {
    override suspend fun execute() = userSettingsRepository.getSettingsLinks()
}
