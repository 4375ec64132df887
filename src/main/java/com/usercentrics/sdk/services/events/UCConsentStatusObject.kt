/*
 * One service's name paired with its consent status, which may be null.
 */
package com.usercentrics.sdk.services.events

internal data class UCConsentStatusObject(
    val name: String,
    val status: Boolean?,
)
