/*
 * Declares a Play Services check that fails by throwing one of the two AppRepository exceptions.
 */
package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.domain.repositories.AppRepository

interface GooglePlayServicesDataSource {
    @Throws(AppRepository.GooglePlayNotAvailable::class, AppRepository.GooglePlayResolvableException::class)
    fun checkPlayServiceConnection()
}
