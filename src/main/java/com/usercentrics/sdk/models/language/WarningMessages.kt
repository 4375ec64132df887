/*
 * Enum pairing each language-fallback case with the fixed warning text it carries.
 */
package com.usercentrics.sdk.models.language

enum class WarningMessages (val text: String) {
    DEFAULT_DEVICE_LANGUAGE("The language has been set to the device language."),
    DEFAULT_SDK_LANGUAGE("The language has been set to the default one, English.")
}
