// Stand-in for the consent SDK's UI extension functions (not in the tree) that its UI files import.
package com.usercentrics.sdk.ui.extensions

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import java.util.LinkedList

/** dp to pixels on this context's screen. */
internal fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxOf")
internal fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

/** The context with a Material Components theme, which the predefined UI's tabs need. */
internal fun Context.themed(): Context =
    ContextThemeWrapper(this, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

internal fun View.setPaddingRight(padding: Int) = setPadding(paddingLeft, paddingTop, padding, paddingBottom)

internal fun View.setHorizontalPadding(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)

internal fun <T> LinkedList<T>.popOrNull(): T? = if (isEmpty()) null else pop()

internal fun setVerticalPadding(root: View, verticalPadding: Int) =
    root.setPadding(root.paddingLeft, verticalPadding, root.paddingRight, verticalPadding)

internal fun <T> MutableList<T>.addIfAbsent(element: T) {
    if (!contains(element)) add(element)
}

internal fun <T> MutableList<List<T>>.addIfNotEmpty(element: List<T>) {
    if (element.isNotEmpty()) add(element)
}

/** The colour of a hex string such as "#0045A5", or null when it doesn't parse. */
internal fun String?.tryToParseColor(): Int? =
    try {
        this?.let { Color.parseColor(it) }
    } catch (e: IllegalArgumentException) {
        null
    }
