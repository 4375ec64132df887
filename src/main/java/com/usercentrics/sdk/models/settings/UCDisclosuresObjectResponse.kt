/*
 * Serializable wrapper for an object whose disclosures field holds the list of entries.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDisclosuresObjectResponse(
    val disclosures: List<UCDisclosuresObject>
)
