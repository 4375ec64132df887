package de.jalriro.audionow

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Play services as the device has them. On a phone the client library checks the installed
 * Play services package and its Google signature, which Robolectric's device can't carry; this
 * shadow answers from the device's packages alone: available when `com.google.android.gms` is
 * installed ([install]), missing otherwise (robolectric.properties installs it for every test).
 */
@Implements(GoogleApiAvailability::class)
class DevicePlayServices {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = try {
        // Only presence counts: flags 0 ask for no signatures. A missing package throws
        // NameNotFoundException.
        context.packageManager.getPackageInfo(PACKAGE, 0)
        ConnectionResult.SUCCESS
    } catch (e: PackageManager.NameNotFoundException) {
        // Any device without the package gets this answer, whatever the tests install elsewhere.
        ConnectionResult.SERVICE_MISSING
    }

    companion object {
        private const val PACKAGE = "com.google.android.gms"

        /** Puts Play services on the device. */
        fun install(context: Context) =
            shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = PACKAGE })
    }
}
