package com.usercentrics.sdk.ui.theme.views

import android.graphics.PorterDuff
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCImageViewThemeDelegate : UCImageViewTheme {

    private val theme by lazy { UCTheme.get() }

    override fun styleTextIcon(view: UCImageView) {
        // DST_IN keeps the icon's colour and applies only the filter colour's alpha.
        view.setColorFilter(theme.colorPalette.color100, PorterDuff.Mode.DST_IN)
    }

    override fun styleAccent(view: UCImageView) {
        view.setColorFilter(theme.colorPalette.color100, PorterDuff.Mode.DST_IN)
    }
}
