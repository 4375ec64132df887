/*
 * Serializable group of three required UCLink entries: cookie policy, imprint and privacy policy.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCLinks(
    val cookiePolicy: UCLink,
    val imprint: UCLink,
    val privacyPolicy: UCLink
)
