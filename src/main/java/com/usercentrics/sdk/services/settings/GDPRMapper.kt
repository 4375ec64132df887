/*
 * Builds the view settings for the legacy GDPR banner from raw settings and predefined UI
 * settings, or returns null when the raw settings or their ui block are missing. The header gets
 * the title, an optional short description, the link row, the logo and an optional language
 * switcher. The footer gets accept-all and save buttons, plus deny-all unless it is hidden. The
 * content has two tabs: category cards, each listing its services, and service cards, each with
 * its own switch and a controller ID entry. The two list lambdas are invoked only after the null
 * checks pass.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCContentSettings
import com.usercentrics.sdk.models.settings.UCControllerIDSettings
import com.usercentrics.sdk.models.settings.UCFooterButton
import com.usercentrics.sdk.models.settings.UCFooterSettings
import com.usercentrics.sdk.models.settings.UCHeaderLogo
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCHeaderTabItems
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCLayerSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCServiceDetails
import com.usercentrics.sdk.models.settings.UCServicesCardContent
import com.usercentrics.sdk.models.settings.UCServicesContent
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.models.settings.UCSingleServiceCardContent
import com.usercentrics.sdk.models.settings.UCSwitchSettingsUI
import com.usercentrics.sdk.models.settings.UCTabSettings
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.sdk.utils.isMultiple

/**
 * Both lambdas are called once each, and only when settings are present, so callers may build
 * their lists lazily.
 */
internal fun mapLegacyGDPRSettings(
    rawSettings: UCSettings?,
    uiSettings: PredefinedUISettings,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>
): UCViewSettings? {

    val ui = rawSettings?.ui

    // Both checks are needed; a null in either goes straight to the null return at the end.
    if (rawSettings != null && ui != null) {
        // Single row of links with a label; the row is dropped when it ends up empty
        val footerLinks = listOf(ui.links.privacyPolicy, ui.links.imprint)
            .filter { it.label.isNotEmpty() }
            .let { listOf(it).filter { linkRow -> linkRow.isNotEmpty() } }

        // Hiding the deny button passes null into the footer instead of an empty button.
        val denyAllButton = if (ui.firstLayer.hideButtonDeny) {
            null
        } else {
            UCFooterButton(
                ui.buttons.denyAll.label,
                ui.customization.color.denyAllButton
            )
        }

        val acceptAllButton = UCFooterButton(
            ui.buttons.acceptAll.label,
            ui.customization.color.acceptAllButton
        )

        val saveButton = UCFooterButton(
            ui.buttons.save.label,
            ui.customization.color.saveButton
        )

        val footerSettings = UCFooterSettings(
            poweredBy = ui.poweredBy,
            acceptAll = acceptAllButton,
            denyAll = denyAllButton,
            saveSettings = saveButton,
            optOutToggleInitialValue = false
        )

        // Category cards pass null where service cards pass UCSwitchSettingsUI, so categories get
        // no per-card switch here.
        val categories = getCategories().map {
            val content = UCServicesCardContent(it.services.map { service -> UCServiceDetails(service) })
            UCCardUI(it, null, content, it.categoryDescription)
        }
        // Only the services section carries controller ID settings; the categories section has
        // none.
        val categoriesSection = UCCardUISection(null, cards = categories)

        val services = getServices().map {
            val content = UCSingleServiceCardContent(UCServiceDetails(it))
            UCCardUI(it, UCSwitchSettingsUI(it), content)
        }

        val controllerIdSettings = UCControllerIDSettings(
            ui.labels.general.controllerId,
            rawSettings.controllerId
        )
        val servicesSection = UCCardUISection(null, cards = services, controllerIDSettings = controllerIdSettings)

        val categoriesTab = UCTabSettings(ui.secondLayer.tabs.categories.label, UCCategoriesContent(listOf(categoriesSection)))
        val servicesTab = UCTabSettings(ui.secondLayer.tabs.services.label, UCServicesContent(listOf(servicesSection)))
        val contentSettings = UCContentSettings(listOf(categoriesTab, servicesTab))

        // The short text is used only when isShortEnabled is true, so a filled short description
        // with the flag off still yields null.
        var firstLayerDescription: String? = null
        if (ui.firstLayer.layerDescription.isShortEnabled) {
            firstLayerDescription = ui.firstLayer.layerDescription.shortDescription
        }

        // The switcher is built only if hideLanguageSwitch is false and isMultiple() holds for the
        // available languages; otherwise the header gets null.
        val languageSettings = if (ui.firstLayer.hideLanguageSwitch || !ui.language.available.isMultiple()) {
            null
        } else {
            UCLanguageSettings(ui.language.available, ui.language.selected)
        }

        val headerSettings = UCHeaderSettings(
            title = ui.firstLayer.title,
            shortDescription = firstLayerDescription,
            links = footerLinks,
            headerTabItems = UCHeaderTabItems(
                logo = UCHeaderLogo(uiSettings.customLogo, ui.customization.logoUrl),
                logoPosition = rawSettings.ui.firstLayer.logoPosition,
                showCloseButton = uiSettings.showCloseButton,
                language = languageSettings
            ),
            contentDescription = ui.firstLayer.layerDescription.defaultDescription
        )

        // The fourth constructor argument is passed positionally as null.
        return UCViewSettings(
            customization = ui.customization,
            labels = mapUILabels(ui.labels),
            layerSettings = UCLayerSettings(headerSettings, footerSettings, contentSettings),
            null
        )
    }

    return null
}
