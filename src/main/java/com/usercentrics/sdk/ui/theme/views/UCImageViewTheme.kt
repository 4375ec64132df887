/*
 * Contract for styling accent and text-icon image views.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.components.UCImageView

internal interface UCImageViewTheme {

    fun styleAccent(view: UCImageView)

    fun styleTextIcon(view: UCImageView)
}
