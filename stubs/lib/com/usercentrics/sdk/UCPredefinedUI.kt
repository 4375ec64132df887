// Stand-in for the consent SDK's predefined UI type (not in the tree): the view that the app adds
// to its screen and that the SDK's UCPredefinedUIView extends. ConsentBannerView is the stand-in's
// own banner: the user accepts or denies all services, the choice goes to onDecision.
package com.usercentrics.sdk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.usercentrics.sdk.ui.R

abstract class UCPredefinedUI : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    abstract fun onBackButtonPress()
}

internal class ConsentBannerView(
    context: Context,
    serviceNames: String,
    onDecision: (accepted: Boolean) -> Unit
) : UCPredefinedUI(context, null, 0) {

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.uc_banner_title); textSize = 20f })
            addView(TextView(context).apply {
                text = context.getString(R.string.uc_banner_text, serviceNames)
            })
            addView(Button(context).apply {
                id = R.id.ucBannerAcceptAll
                setText(R.string.uc_accept_all)
                setOnClickListener { onDecision(true) }
            })
            addView(Button(context).apply {
                id = R.id.ucBannerDenyAll
                setText(R.string.uc_deny_all)
                setOnClickListener { onDecision(false) }
            })
        })
    }

    /** The banner stays until the user decides. */
    override fun onBackButtonPress() {}
}
