/*
 * A text view used as a clickable section button. It takes the link vertical padding at
 * construction. On bind it shows the model's label in bold body style and runs the model's
 * callback when clicked.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet

import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCSectionButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : UCTextView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Uses the same padding dimension as UCLink, so both get equal vertical padding.
        setVerticalPadding(
            root = this,
            verticalPadding = resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        )
    }

    /**
     * Each bind replaces the label and click listener.
     */
    fun bind(model: UCSectionButtonPM) {
        text = model.label
        UCTheme.get().apply {
            styleBody(
                view = this@UCSectionButton,
                isBold = true
            )
        }
        setOnClickListener { model.callback() }
    }
}
