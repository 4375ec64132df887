/*
 * Loads an icon by resource id and tints it with the theme's text80 color. Subclasses only name
 * the resource, and getDrawable returns null when AppCompatResources finds none.
 */
package com.usercentrics.sdk.ui.components.drawable

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.usercentrics.sdk.ui.theme.UCTheme

abstract class ColoredIconDrawable {

    /**
     * Read on the first getDrawable call and kept for this instance afterwards.
     */
    private val colorPalette by lazy {
        UCTheme.get().colorPalette
    }

    fun getDrawable(context: Context): Drawable? {
        val drawable = AppCompatResources.getDrawable(context, iconResource())
        // Tint the icon with the theme's text color
        drawable?.colorFilter = PorterDuffColorFilter(colorPalette.text80, PorterDuff.Mode.SRC_IN)

        return drawable
    }

    @DrawableRes
    abstract fun iconResource(): Int
}
