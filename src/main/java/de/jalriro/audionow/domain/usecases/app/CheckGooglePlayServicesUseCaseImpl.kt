/*
 * Fulfils the Google Play check by delegating straight to the repository, so any exception it
 * raises reaches the caller unchanged.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

class CheckGooglePlayServicesUseCaseImpl(private val appRepository: AppRepository) : CheckGooglePlayServicesUseCase {
    @Throws(AppRepository.GooglePlayNotAvailable::class, AppRepository.GooglePlayResolvableException::class)
    override fun execute() {
        appRepository.checkGooglePlayServices()
    }
}
