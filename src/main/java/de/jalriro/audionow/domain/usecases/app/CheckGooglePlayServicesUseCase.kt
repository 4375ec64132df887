/*
 * Declares a check of Google Play services availability that can report failure only by throwing.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.AppRepository

interface CheckGooglePlayServicesUseCase {
    @Throws(AppRepository.GooglePlayNotAvailable::class, AppRepository.GooglePlayResolvableException::class)
    fun execute()
}
