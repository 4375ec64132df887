// Stand-in for the consent SDK's UI components (not in the tree) that its theme, header and
// mappers use: text, image, toggle and button views, and the footer's presentation models.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.ui.bridge.AndroidDependencyManager
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.tryToParseColor
import kotlin.concurrent.thread

internal open class UCTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)

internal class UCImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Loads the image with the SDK's remote image service off the main thread, then shows it. */
    fun setImageUrl(url: String) {
        thread {
            val bytes = runCatching { AndroidDependencyManager.get().remoteImageService.value.getImage(url) }.getOrNull()
            val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            if (bitmap != null) post { setImageBitmap(bitmap) }
        }
    }
}

internal class UCToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs)

/** A button whose label is ucButtonText and whose background the theme colours. */
internal class UCButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val ucButtonText = UCTextView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }

    fun setCustomBackground(color: String, cornerRadius: Int) {
        background = GradientDrawable().apply {
            color.tryToParseColor()?.let { setColor(it) }
            setCornerRadius(cornerRadius.dpToPx(context).toFloat())
        }
    }
}

internal class UCFooterButtonPM(
    val label: String,
    val onClick: () -> Unit,
    val customization: UCCustomizationColorButton
)

internal class UCFooterSwitchPM(
    val label: String,
    val onChange: (Boolean) -> Unit,
    val initialValue: Boolean
)

internal class UCFooterPM(
    val providerLink: UCProviderLinkPM?,
    val buttons: List<List<UCFooterButtonPM>>,
    val optOutSwitch: UCFooterSwitchPM?
)

internal class UCSectionButtonPM(val label: String, val callback: () -> Unit)
