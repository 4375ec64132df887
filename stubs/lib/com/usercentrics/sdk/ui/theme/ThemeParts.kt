// Stand-in for the consent SDK's theme parts (not in the tree) that UCTheme builds and its
// delegates read: the colour palette (shaded from the customization's colours with the SDK's
// MainColorsMachine), the fonts and their sizes, and the toggles' colours.
package com.usercentrics.sdk.ui.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import com.usercentrics.sdk.models.settings.UCCustomizationColor
import com.usercentrics.sdk.models.settings.UCCustomizationColorToggles
import com.usercentrics.sdk.models.settings.UCCustomizationFont
import com.usercentrics.sdk.ui.color.MainColorsMachine
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.extensions.tryToParseColor

internal class UCColorPalette(color: UCCustomizationColor) {
    private val primary = MainColorsMachine().generateShadedColor(color.primary)
    private val text = MainColorsMachine().generateShadedColor(color.text)

    val color100 = Color.parseColor(primary.color100)
    val selectedTabColor = color100
    val linkColor = color100
    val text100 = Color.parseColor(text.color100)
    val text80 = Color.parseColor(text.color80)
    val text16 = Color.parseColor(text.color16)
    val layerBackgroundColor = color.layerBackground.tryToParseColor() ?: Color.WHITE
}

internal class UCFontTheme(
    val font: Typeface = Typeface.DEFAULT,
    val sizes: Sizes = Sizes(UCCustomizationFont.defaultSize.toFloat())
) {
    /** Text sizes in sp around the body size. */
    class Sizes(val body: Float) {
        val title = body + 6
        val small = body - 2
        val tiny = body - 4
    }

    companion object {
        fun create(font: UCCustomizationFont, customFont: Typeface?) = UCFontTheme(
            customFont ?: if (font.family.isEmpty()) Typeface.DEFAULT else Typeface.create(font.family, Typeface.NORMAL),
            Sizes(font.size.toFloat())
        )
    }
}

internal class UCToggleTheme(private val colors: UCCustomizationColorToggles) {

    /** Track and thumb take the active colours when checked, the inactive ones otherwise. */
    fun applyTheme(view: UCToggle) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        fun tint(active: String, inactive: String) = ColorStateList(
            states,
            intArrayOf(active.tryToParseColor() ?: Color.DKGRAY, inactive.tryToParseColor() ?: Color.LTGRAY)
        )
        view.trackTintList = tint(colors.activeBackground, colors.inactiveBackground)
        view.thumbTintList = tint(colors.activeIcon, colors.inactiveIcon)
    }

    companion object {
        fun create(colors: UCCustomizationColorToggles) = UCToggleTheme(colors)
    }
}
