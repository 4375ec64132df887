/*
 * Parses a hex color and returns it together with three blends toward white that keep 80%, 16% and
 * 2% of the base color. Each blend mixes every channel with white using the same weights and
 * rounds down before converting back to hex.
 */
package com.usercentrics.sdk.ui.color

import kotlin.math.floor

internal class MainColorsMachine : ColorsMachine {

    private val white = Color(255, 255, 255)

    override fun generateShadedColor(baseHexColor: String): UCShadedColor {
        val baseColor: Color = Color.fromHex(baseHexColor)
        return UCShadedColor(
            color100 = baseColor.toHex(),
            color80 = shadedColorBy(baseColor = baseColor, percentage = 0.8),
            color16 = shadedColorBy(baseColor = baseColor, percentage = 0.16),
            color2 = shadedColorBy(baseColor = baseColor, percentage = 0.02)
        )
    }

    // Blends the base color with white, weighted by the given percentage
    private fun shadedColorBy(baseColor: Color, percentage: Double): String {
        // Simplifies to the percentage itself, so the base keeps that weight and white takes the
        // rest.
        val color2Factor: Double = (percentage * 2 - 1 + 1) / 2
        val color1Factor: Double = 1 - color2Factor

        // Example: a channel of 0 at 0.16 gives floor(0 + 255 * 0.84) = 214.
        val red: Double = floor(baseColor.red * color2Factor + white.red * color1Factor)
        val blue: Double = floor(baseColor.blue * color2Factor + white.blue * color1Factor)
        val green: Double = floor(baseColor.green * color2Factor + white.green * color1Factor)
        return Color(red.toInt(), blue.toInt(), green.toInt()).toHex()
    }
}
