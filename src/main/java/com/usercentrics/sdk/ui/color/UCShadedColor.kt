/*
 * Serializable holder for the four hex shades that MainColorsMachine returns.
 */
package com.usercentrics.sdk.ui.color

import kotlinx.serialization.Serializable

@Serializable
internal data class UCShadedColor(
    val color100: String,
    val color80: String,
    val color16: String,
    val color2: String
)
