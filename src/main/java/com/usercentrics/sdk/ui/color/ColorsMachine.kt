/*
 * Declares one operation that turns a hex color into four shade strings.
 */
package com.usercentrics.sdk.ui.color

internal interface ColorsMachine {
    fun generateShadedColor(baseHexColor: String): UCShadedColor
}
