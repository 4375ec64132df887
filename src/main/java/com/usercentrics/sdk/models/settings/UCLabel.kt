/*
 * Serializable wrapper around one label string, with equality by value.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCLabel(
    val label: String
)
