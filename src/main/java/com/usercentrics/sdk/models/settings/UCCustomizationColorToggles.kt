/*
 * Serializable toggle style: background and icon strings for each of the active, inactive and
 * disabled states.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomizationColorToggles(
    val activeBackground: String,
    val inactiveBackground: String,
    val disabledBackground: String,
    val activeIcon: String,
    val inactiveIcon: String,
    val disabledIcon: String,
)
