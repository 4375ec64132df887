/*
 * Serializable record of the available languages and the selected one.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCLanguage(
    val available: List<String>,
    val selected: String
)
