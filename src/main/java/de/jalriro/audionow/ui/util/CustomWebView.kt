/*
 * A WebView whose four constructors pass their context through getFixedContext: on API 21 to 25
 * this uses a configuration context built from a fresh Configuration, and otherwise the given
 * context.
 */
package de.jalriro.audionow.ui.util

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebView : WebView {
    constructor (context: Context) : super(context.getFixedContext())
    constructor (context: Context, attrs: AttributeSet?) : super(context.getFixedContext(), attrs)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context.getFixedContext(), attrs, defStyleAttr)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context.getFixedContext(), attrs, defStyleAttr, defStyleRes)
}
