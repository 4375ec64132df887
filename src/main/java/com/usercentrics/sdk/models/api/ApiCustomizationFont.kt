/*
 * Serializable font setting; family and size both default to null when absent.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCustomizationFont(
    val family: String? = null,
    val size: Int? = null
)
