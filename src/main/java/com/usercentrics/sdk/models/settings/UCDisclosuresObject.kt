/*
 * Holds one disclosure entry as a serializable value, built from fields of matching names.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.tcf.DisclosuresObjectType
import kotlinx.serialization.Serializable

/**
 * When a field is missing, maxAgeSeconds and domain become null, purposes becomes empty, and name
 * becomes an empty string, not null.
 */
@Serializable
data class UCDisclosuresObject(
    val identifier: String,
    val type: DisclosuresObjectType,
    val maxAgeSeconds: Double? = null,
    val domain: String? = null,
    val purposes: List<Int> = listOf(),
    val name: String? = ""
)
