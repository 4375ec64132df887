package de.jalriro.player.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

/**
 * Decides which callers may browse the player (StreamingService.onGetRoot): the package must belong
 * to the calling uid, and the caller must be this app itself, the system, or an app signed with the
 * platform's key (the system UI's media controls).
 */
class PackageValidator(context: Context) {

    private val packageManager = context.packageManager

    fun isCallerAllowed(context: Context, callingPackage: String, callingUid: Int): Boolean {
        // A uid the package manager doesn't know has no packages and is refused.
        val packages = packageManager.getPackagesForUid(callingUid) ?: return false
        // The package name comes from the caller, so it counts only if that uid owns it.
        if (callingPackage !in packages) return false
        return callingUid == Process.myUid()
                || callingUid == Process.SYSTEM_UID
                || packageManager.checkSignatures(PLATFORM_PACKAGE, callingPackage) == PackageManager.SIGNATURE_MATCH
    }

    private companion object {
        /**
         * The package signed with the platform's key. SIGNATURE_MATCH means the caller has the
         * same signature.
         */
        const val PLATFORM_PACKAGE = "android"
    }
}
