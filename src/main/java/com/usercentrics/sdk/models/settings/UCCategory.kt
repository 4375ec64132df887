/*
 * Serializable category model: text fields, essential and hidden flags, and its services.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys.
 */
@Serializable
data class UCCategory(
        val categoryDescription: String = "",
        val isEssential: Boolean = false,
        val isHidden: Boolean = false,
        val label: String = "",
        var services: List<UCService> = listOf(),
        val slug: String = ""
)
