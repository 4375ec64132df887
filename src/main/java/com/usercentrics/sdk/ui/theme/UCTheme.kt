/*
 * Holds the configured colour palette, fonts and toggle theme for the consent UI, and styles
 * individual views from them. The companion's init builds one shared instance from the view
 * settings, an optional custom typeface and the toggle colours. Its get hands that instance back,
 * so init must run before any get or styling call. Text, image and button styling are forwarded to
 * three delegates, and each delegate looks up the shared instance through get on its first use.
 * Progress bars, tab layouts and toggles are styled here or by the toggle theme directly.
 */
package com.usercentrics.sdk.ui.theme

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.widget.ProgressBar
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.models.settings.UCCustomizationColorToggles
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.theme.views.UCButtonTheme
import com.usercentrics.sdk.ui.theme.views.UCButtonThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCImageViewTheme
import com.usercentrics.sdk.ui.theme.views.UCImageViewThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewThemeDelegate

internal class UCTheme(
    val colorPalette: UCColorPalette,
    val fonts: UCFontTheme = UCFontTheme(),
    val toggleTheme: UCToggleTheme
) : UCTextViewTheme, UCImageViewTheme, UCButtonTheme {

    /**
     * The delegates are not handed this instance; each resolves UCTheme.get() lazily, so it styles
     * with whatever instance the companion holds when the delegate is first used.
     */
    private val textDelegate = UCTextViewThemeDelegate()
    private val imageDelegate = UCImageViewThemeDelegate()
    private val buttonDelegate = UCButtonThemeDelegate()

    fun styleProgressBar(view: ProgressBar) {
        // The safe call skips bars that have no indeterminate drawable; SRC_IN keeps the
        // drawable's shape and alpha but replaces its colours with color100.
        view.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(
            colorPalette.color100,
            PorterDuff.Mode.SRC_IN
        )
    }

    fun styleTabLayout(view: TabLayout) {
        view.setSelectedTabIndicatorColor(colorPalette.selectedTabColor)
    }

    fun styleToggle(view: UCToggle) {
        toggleTheme.applyTheme(view)
    }

    override fun style(view: UCButton, customization: UCCustomizationColorButton) {
        buttonDelegate.style(view, customization)
    }

    override fun styleAccent(view: UCImageView) {
        imageDelegate.styleAccent(view)
    }

    override fun styleBody(view: UCTextView, isBold: Boolean, isAccent: Boolean, isLink: Boolean) {
        textDelegate.styleBody(view, isBold, isAccent, isLink)
    }

    override fun styleSectionTitle(view: UCTextView) {
        textDelegate.styleSectionTitle(view)
    }

    override fun styleSelectedTab(view: UCTextView) {
        textDelegate.styleSelectedTab(view)
    }

    override fun styleSmall(view: UCTextView, isUnderline: Boolean, isBold: Boolean, isSecondary: Boolean, isLink: Boolean) {
        textDelegate.styleSmall(view, isUnderline, isBold, isSecondary, isLink)
    }

    override fun styleTab(view: UCTextView) {
        textDelegate.styleTab(view)
    }

    override fun styleTextIcon(view: UCImageView) {
        imageDelegate.styleTextIcon(view)
    }

    override fun styleTiny(view: UCTextView) {
        textDelegate.styleTiny(view)
    }

    override fun styleTitle(view: UCTextView) {
        textDelegate.styleTitle(view)
    }

    override fun styleUnselectedTab(view: UCTextView) {
        textDelegate.styleUnselectedTab(view)
    }

    companion object {

        /**
         * Null until init runs; a later init replaces it, but a delegate that has already resolved
         * its lazy theme keeps the earlier instance.
         */
        private var instance: UCTheme? = null

        fun get(): UCTheme {
            // Throws NullPointerException if init has not been called yet.
            return instance!!
        }

        fun init(uiSettings: UCViewSettings, customFont: Typeface?, toggleCustomizationColor: UCCustomizationColorToggles) {
            instance = UCTheme(
                UCColorPalette(uiSettings.customization.color),
                UCFontTheme.create(uiSettings.customization.font, customFont),
                UCToggleTheme.create(toggleCustomizationColor)
            )
        }
    }
}
