/*
 * Gives each consent type a lowercase text; from returns the type whose text matches exactly, or
 * null for unknown or differently cased input.
 */
package com.usercentrics.sdk.models.settings

enum class UCConsentType(val text: String) {

    EXPLICIT("explicit"),
    IMPLICIT("implicit");

    companion object {
        fun from(s: String): UCConsentType? = UCConsentType.values()
            .firstOrNull { consentType -> consentType.text == s }
    }
}
