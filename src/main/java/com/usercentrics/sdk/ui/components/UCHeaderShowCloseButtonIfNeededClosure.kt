/*
 * Click listener that forwards every click on its view to the close-button callback.
 */
package com.usercentrics.sdk.ui.components

import android.view.View

internal class UCHeaderShowCloseButtonIfNeededClosure(
    private val onCloseButton: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        onCloseButton()
    }
}
