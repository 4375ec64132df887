/*
 * Singleton function object that returns UCTheme.get() each time it is invoked.
 */
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.ui.theme.UCTheme

internal object UCHeaderThemeClosure : () -> UCTheme {

    override fun invoke(): UCTheme {
        return UCTheme.get()
    }
}
