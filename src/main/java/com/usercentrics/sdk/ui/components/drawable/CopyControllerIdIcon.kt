/*
 * Supplies the copy icon resource for theme-tinted drawing by ColoredIconDrawable.
 */
package com.usercentrics.sdk.ui.components.drawable

import com.usercentrics.sdk.ui.R

class CopyControllerIdIcon : ColoredIconDrawable() {
    override fun iconResource() = R.drawable.uc_ic_copy
}
