package com.usercentrics.sdk.ui.theme.views

import android.graphics.PorterDuff
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCImageViewThemeDelegate : UCImageViewTheme {

    private val theme by lazy { UCTheme.get() }

    override fun styleTextIcon(view: UCImageView) {
        // SRC_IN paints the filter colour over the icon, keeping the icon's alpha.
        view.setColorFilter(theme.colorPalette.color100, PorterDuff.Mode.SRC_IN)
    }

    override fun styleAccent(view: UCImageView) {
        view.setColorFilter(theme.colorPalette.color100, PorterDuff.Mode.SRC_IN)
    }
}
