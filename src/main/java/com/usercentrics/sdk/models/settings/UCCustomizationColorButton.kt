/*
 * Serializable button style: text and background color strings plus an integer corner radius.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomizationColorButton(
    val text: String,
    val background: String,
    val cornerRadius: Int
)
