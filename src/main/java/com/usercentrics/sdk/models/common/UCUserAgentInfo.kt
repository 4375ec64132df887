/*
 * Holds client details and joins them into a slash-separated header value prefixed with Mobile.
 */
package com.usercentrics.sdk.models.common

data class UCUserAgentInfo(
    val platform: String,
    val osVersion: String,
    val sdkVersion: String,
    val appID: String,
    val predefinedUIFlag: Boolean?
) {
    /**
     * A null flag counts as custom, the same as false.
     */
    private val uiMode: String
        get() = if (predefinedUIFlag == true) "predefined" else "custom"

    fun toHeader() = "Mobile/$platform/$osVersion/$sdkVersion/$appID/$uiMode"
}
