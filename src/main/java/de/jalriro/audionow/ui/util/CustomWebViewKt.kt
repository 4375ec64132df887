package de.jalriro.audionow.ui.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build

// On API 21 to 25 the WebView gets a fresh configuration context
internal fun Context.getFixedContext() =
    if (Build.VERSION.SDK_INT in 21..25)
        /**
         * An empty Configuration yields a context with default configuration values.
         */
        createConfigurationContext(Configuration())
     else this
