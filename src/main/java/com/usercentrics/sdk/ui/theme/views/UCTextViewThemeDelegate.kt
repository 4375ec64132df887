/*
 * Applies the theme's typeface, size in sp and palette colours to text views, with one method per
 * text role. Most methods end by setting paintFlags to the anti-alias flag alone, which also
 * clears any underline or strike flags left by earlier styling. styleTab and the selected and
 * unselected tab methods leave the flags untouched.
 */
package com.usercentrics.sdk.ui.theme.views

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCTextViewThemeDelegate: UCTextViewTheme {

    private val theme by lazy { UCTheme.get() }
    /**
     * Both lookups are deferred, so UCTheme.init must have run before the first styling call.
     */
    private val colorPalette by lazy { theme.colorPalette }

    override fun styleTitle(view: UCTextView) = with(view) {
        setTypeface(theme.fonts.font, Typeface.BOLD)
        setTextColor(colorPalette.text100)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.title)
        paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    override fun styleBody(view: UCTextView, isBold: Boolean, isAccent: Boolean, isLink: Boolean) = with(view) {
        if (isBold) {
            setTypeface(theme.fonts.font, Typeface.BOLD)
        } else {
            setTypeface(theme.fonts.font)
        }
        // Link takes precedence over accent: when isLink and isAccent are both true, the result is
        // linkColor.
        val textColor = when {
            isLink -> colorPalette.linkColor
            isAccent -> colorPalette.color100
            else -> colorPalette.text100
        }
        // Set regardless of the flags, so any links inside the body text use the link colour.
        setLinkTextColor(colorPalette.linkColor)
        setTextColor(textColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
        paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    override fun styleSmall(view: UCTextView, isUnderline: Boolean, isBold: Boolean, isSecondary: Boolean, isLink: Boolean) = with(view) {
        // This local shadows the view's paintFlags property, which is why the assignment below
        // goes through this.
        val paintFlags = Paint.ANTI_ALIAS_FLAG
        if (isBold) {
            setTypeface(theme.fonts.font, Typeface.BOLD)
        } else {
            setTypeface(theme.fonts.font)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.small)
        // Link wins over secondary, so isLink together with isSecondary still yields linkColor.
        val color = when {
            isLink -> colorPalette.linkColor
            isSecondary -> colorPalette.text80
            else -> colorPalette.text100
        }
        setTextColor(color)
        // With underline, the flags become ANTI_ALIAS_FLAG (1) or UNDERLINE_TEXT_FLAG (8), giving
        // 9.
        this.paintFlags = if (isUnderline) {
            paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            paintFlags
        }
    }

    override fun styleTiny(view: UCTextView) = with(view) {
        setTypeface(theme.fonts.font)
        setTextColor(colorPalette.text80)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.tiny)
        paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    override fun styleTab(view: UCTextView) = with(view) {
        // The first matching row wins: selected tabs get selectedTabColor, and any tab without the
        // selected state gets text100.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected))
        val colors = intArrayOf(colorPalette.selectedTabColor, colorPalette.text100)
        val colorStateList = ColorStateList(states, colors)
        isAllCaps = false
        gravity = Gravity.CENTER_HORIZONTAL
        setTypeface(theme.fonts.font)
        setTextColor(colorStateList)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
    }

    /**
     * Changes only the weight; the colour comes from the state list that styleTab sets up.
     */
    override fun styleSelectedTab(view: UCTextView) = with(view) {
        setTypeface(theme.fonts.font, Typeface.BOLD)
    }

    override fun styleUnselectedTab(view: UCTextView) = with(view) {
        setTypeface(theme.fonts.font)
    }

    override fun styleSectionTitle(view: UCTextView) = with(view) {
        setTypeface(theme.fonts.font, Typeface.BOLD)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
        setTextColor(colorPalette.text100)
        paintFlags = Paint.ANTI_ALIAS_FLAG
    }
}
