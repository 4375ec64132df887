/*
 * Styles buttons from the shared theme: fixed typography first, then the customization's
 * background, corner radius and optional text colour.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.extensions.tryToParseColor
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCButtonThemeDelegate: UCButtonTheme {

    /**
     * Resolved on the first styling call, so UCTheme.init must have run by then.
     */
    private val theme by lazy { UCTheme.get() }

    private fun addBaseStyle(view: UCButton) = with(view) {
        ucButtonText.isAllCaps = false
        ucButtonText.setTypeface(theme.fonts.font, Typeface.BOLD)
        ucButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
        // letterSpacing exists only from API 21, so older devices keep their default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ucButtonText.letterSpacing = 0f
        }
    }

    override fun style(view: UCButton, customization: UCCustomizationColorButton) = with(view) {
        addBaseStyle(view)
        setCustomBackground(color = customization.background, cornerRadius = customization.cornerRadius)
        // A text value that does not parse yields null, which leaves the button text's current
        // colour in place.
        val color = customization.text.tryToParseColor()
        if (color != null) {
            ucButtonText.setTextColor(color)
        }
    }
}
