// Stand-in for the consent SDK's build constants, timer and platform language (not in the tree), as its services
// use them.
package com.usercentrics.sdk

import java.util.Locale

internal object BuildKonfig {
    /** The version this stand-in reports for the SDK. */
    const val sdk_version = "stand-in"
}

/** Runs an action once after a delay (the consents service's retry). */
internal interface Timer {
    fun start(delayMillis: Long, action: () -> Unit)
}

/** The device's language, as the language service matches it against the settings' languages. */
internal fun platformLanguage(): String = Locale.getDefault().language
