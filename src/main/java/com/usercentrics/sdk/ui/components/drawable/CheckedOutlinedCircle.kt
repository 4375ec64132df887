/*
 * Supplies the outlined check-circle resource for theme-tinted drawing by ColoredIconDrawable.
 */
package com.usercentrics.sdk.ui.components.drawable

import com.usercentrics.sdk.ui.R

class CheckedOutlinedCircle : ColoredIconDrawable() {
    override fun iconResource() = R.drawable.uc_ic_check_circle_outline
}
