/*
 * Click listener that forwards every click on its view to the back-button callback.
 */
package com.usercentrics.sdk.ui.components

import android.view.View

internal class UCHeaderSetBackButtonModeClosure(
    private val onBackButton: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        onBackButton()
    }
}
