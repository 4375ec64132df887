/*
 * Serializable version strings for application, service and settings, each required when decoding.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCVersions(
    val application: String,
    val service: String,
    val settings: String
)
