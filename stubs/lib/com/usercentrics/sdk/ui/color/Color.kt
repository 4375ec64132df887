// Stand-in for the consent SDK's RGB colour (not in the tree), as MainColorsMachine builds, reads and writes it
// as hex. Its constructor takes the channels in the order MainColorsMachine passes them.
package com.usercentrics.sdk.ui.color

internal class Color(val red: Int, val blue: Int, val green: Int) {

    fun toHex(): String = String.format("#%02X%02X%02X", red, green, blue)

    companion object {
        /** "#RRGGBB" or "RRGGBB". */
        fun fromHex(hex: String): Color {
            val rgb = hex.removePrefix("#").toInt(16)
            return Color(red = (rgb shr 16) and 0xFF, blue = rgb and 0xFF, green = (rgb shr 8) and 0xFF)
        }
    }
}
