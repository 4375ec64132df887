/*
 * Serializable pairing of a title with its descriptive text.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDescriptionTitle(
    val titleDescription: String,
    val title: String
)
