// Stand-in for the consent SDK's bridge between the UI holder and the predefined UI's view (not in the tree), as
// UsercentricsUIFactory uses it: it sets up the theme from the view settings, binds the view to the settings'
// layer (header and footer through the SDK's mappers) and hands the user's actions on to the holder's handlers.
package com.usercentrics.sdk.ui.bridge

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.ui.UCLayerPM
import com.usercentrics.sdk.ui.UCPredefinedUIView
import com.usercentrics.sdk.ui.UCUIHolder
import com.usercentrics.sdk.ui.mappers.UCFooterMapperImpl
import com.usercentrics.sdk.ui.mappers.UCHeaderLinkMapper
import com.usercentrics.sdk.ui.mappers.UCHeaderMapperImpl
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCPredefinedUIBridge(
    private val activity: FragmentActivity,
    private val uiHolder: UCUIHolder
) {
    private val settings = uiHolder.data.settings
    private val layer = settings.layerSettings
    private lateinit var view: UCPredefinedUIView

    /** The user's choice per service, from the cards' switches; the save and OK buttons save it. */
    private val choices = mutableMapOf<String, Boolean>()
    private var optedOut = layer.footer.optOutToggleInitialValue

    init {
        // Before the view is built: its layers style themselves on construction.
        UCTheme.init(settings, uiHolder.predefinedUISettings.customFont, settings.customization.color.toggles)
    }

    fun bindView(view: UCPredefinedUIView) {
        this.view = view
        view.bindLayer(layerModel())
        view.bindBackButton { view.navigateBack(layerModel()) }
    }

    private fun layerModel(): UCLayerPM {
        val consent = uiHolder.consentHandlers
        val save = { if (optedOut) consent.denyAll() else consent.save(choices) }
        val linkMapper = UCHeaderLinkMapper(::openUrl) { type ->
            layer.contentSettings.openLink(type)
            view.bindLayer(layerModel())
        }
        val tabItems = layer.firstLayer.headerTabItems
        val header = UCHeaderMapperImpl(linkMapper, uiHolder.viewHandlers.changeLanguage, uiHolder.viewHandlers.dismiss) {
            view.navigateBack(layerModel())
        }.map(
            layer.firstLayer, settings.labels, tabItems.logo?.customLogo,
            tabItems.logo?.logoURL, tabItems.showCloseButton, canNavigateBack = false
        )
        // The settings' layers have no manage-settings button.
        val footer = UCFooterMapperImpl(
            ::openUrl, { optedOut = it }, save, save, consent.acceptAll, consent.denyAll, {}
        ).map(layer.footer)
        return UCLayerPM(header, layer.contentSettings, footer) { id, value -> choices[id] = value }
    }

    private fun openUrl(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
