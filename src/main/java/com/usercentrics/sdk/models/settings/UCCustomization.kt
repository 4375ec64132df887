package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * Encoded and decoded by kotlinx.serialization; only logoUrl may be null.
 */
@Serializable
data class UCCustomization(
    val color: UCCustomizationColor,
    val font: UCCustomizationFont,
    val logoUrl: String?
)
