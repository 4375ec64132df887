/*
 * A horizontal, centred row that inflates a layout holding a text view. Once bound to a UCLinkPM,
 * it shows the label styled by the link's style and runs the callback on click. The layout is
 * inflated in init, and the text view is looked up lazily after that.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCLink(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Resolved on first access, which bind makes only after init has inflated the layout into this
     * view.
     */
    private val ucLinkText: UCTextView by lazy { findViewById(R.id.ucLinkText) }

    init {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.uc_link, this)
        // Set after inflation, so the inflated children are laid out in one centred horizontal
        // row.
        orientation = LinearLayoutCompat.HORIZONTAL
        gravity = Gravity.CENTER
       
        setVerticalPadding(
            root = this,
            verticalPadding = resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        )
    }

    fun bind(model: UCLinkPM) {
        ucLinkText.text = model.label
        when (model.style) {
            // SMALL underlines the label in the small style; NORMAL shows it as a link in the body
            // style.
            UCLinkStyle.SMALL -> UCTheme.get().apply {
                styleSmall(
                    view = ucLinkText,
                    isUnderline = true
                )
            }
            UCLinkStyle.NORMAL -> UCTheme.get().apply {
                styleBody(
                    view = ucLinkText,
                    isLink = true
                )
            }
        }
        // Each bind replaces the previous click listener, so only the latest model's callback
        // runs.
        setOnClickListener { model.callback() }
    }
}
