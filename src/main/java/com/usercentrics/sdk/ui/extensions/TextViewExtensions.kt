/*
 * Sets a TextView's text from HTML markup, parsed in legacy mode.
 */
package com.usercentrics.sdk.ui.extensions

import android.widget.TextView

import androidx.core.text.HtmlCompat

internal fun TextView.setTextFromHtml(text: String) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
