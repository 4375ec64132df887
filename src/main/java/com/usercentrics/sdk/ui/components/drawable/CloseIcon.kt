/*
 * Supplies the close icon resource for theme-tinted drawing by ColoredIconDrawable.
 */
package com.usercentrics.sdk.ui.components.drawable

import com.usercentrics.sdk.ui.R

class CloseIcon : ColoredIconDrawable() {
    override fun iconResource() = R.drawable.uc_ic_close
}
