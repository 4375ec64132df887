/*
 * Checks whether Google Play services is available on the device and maps each failure to an
 * exception. The method returns normally only when the result code is SUCCESS.
 */
package de.jalriro.audionow.data.datasources.remote

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import de.jalriro.audionow.R
import de.jalriro.audionow.domain.repositories.AppRepository

class GooglePlayServicesDataSourceImpl(private val context: Context) : GooglePlayServicesDataSource {

    @Throws(AppRepository.GooglePlayNotAvailable::class, AppRepository.GooglePlayResolvableException::class)
    override fun checkPlayServiceConnection() {
        val instance = GoogleApiAvailability.getInstance()
        val errorCode = instance.isGooglePlayServicesAvailable(context)

        if (errorCode == ConnectionResult.SUCCESS) return
        // Resolvable errors throw GooglePlayResolvableException with the raw error code and an
        // empty message. All other errors throw GooglePlayNotAvailable with the localized
        // no-services warning.
        if (instance.isUserResolvableError(errorCode)) {
            throw AppRepository.GooglePlayResolvableException("", errorCode)
        } else {
            throw AppRepository.GooglePlayNotAvailable(context.getString(R.string.no_google_play_services_warning))
        }
    }
}
