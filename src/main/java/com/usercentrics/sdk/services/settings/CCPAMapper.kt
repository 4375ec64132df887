/*
 * Turns the CCPA part of the API and UI settings into view models. mapCCPAOptions copies the raw
 * CCPA flags. mapLegacyCCPASettings builds a full two-layer view: a header, a footer with an
 * opt-out toggle, and tabs for categories and for services. Data the caller owns, namely
 * categories, services and the opt-out state, arrives through lambdas, and these are read only
 * when CCPA UI settings exist.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.gdpr.UCLogoPosition
import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCContentSettings
import com.usercentrics.sdk.models.settings.UCControllerIDSettings
import com.usercentrics.sdk.models.settings.UCFooterButton
import com.usercentrics.sdk.models.settings.UCFooterEntry
import com.usercentrics.sdk.models.settings.UCFooterSettings
import com.usercentrics.sdk.models.settings.UCHeaderLogo
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCHeaderTabItems
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCLayerSettings
import com.usercentrics.sdk.models.settings.UCLink
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCServiceDetails
import com.usercentrics.sdk.models.settings.UCServicesCardContent
import com.usercentrics.sdk.models.settings.UCServicesContent
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.models.settings.UCSingleServiceCardContent
import com.usercentrics.sdk.models.settings.UCTabSettings
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.sdk.utils.isMultiple

/**
 * Each field is read with a safe call, so a settings object with no ccpa block yields options
 * whose fields are all null.
 */
internal fun mapCCPAOptions(settings: ApiSettings): CCPAOptions {
    return CCPAOptions(
        isEnabled = settings.ccpa?.isActive,
        displayCmpOnlyToRegionUsers = settings.ccpa?.region,
        showCmpOnFirstTimeVisit = settings.ccpa?.showOnPageLoad,
        reshowCmpInDays = settings.ccpa?.reshowAfterDays,
        iabLspaAgreementExists = settings.ccpa?.iabAgreementExists
    )
}

internal fun mapLegacyCCPASettings(
    rawSettings: UCSettings?,
    uiSettings: PredefinedUISettings,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>,
    getCCPAOptedOut: () -> Boolean
): UCViewSettings? {
    // This returns null unless both rawSettings and its ccpaui are present. In that case
    // getCategories, getServices and getCCPAOptedOut are never called. Otherwise each lambda is
    // called once.
    return if (rawSettings != null && rawSettings.ccpaui != null) {
        val ccpaui = rawSettings.ccpaui!!
        // In the first layer, the short description is set only when isShortEnabled is true. The
        // privacy policy and imprint links are kept only if their labels are not empty, and when
        // both are dropped the outer list becomes empty rather than holding one empty group. The
        // logo position comes from the general ui settings and defaults to LEFT. The footer toggle
        // starts at getCCPAOptedOut(). The categories tab has one card per category, listing that
        // category's services. The services tab has one card per service and also carries the
        // controller ID.
        UCViewSettings(
            customization = ccpaui.customization,
            labels = mapUILabels(ccpaui.labels),
            layerSettings = UCLayerSettings(
                firstLayer = UCHeaderSettings(
                    title = ccpaui.firstLayer.title,
                    shortDescription = if (ccpaui.firstLayer.layerDescription.isShortEnabled) ccpaui.firstLayer.layerDescription.shortDescription else null,
                    contentDescription = ccpaui.firstLayer.layerDescription.defaultDescription,
                    links = listOf(
                        listOf(ccpaui.links.privacyPolicy, ccpaui.links.imprint)
                            .filter { link -> link.label.isNotEmpty() }
                    ).filter(List<UCLink>::isNotEmpty),
                    headerTabItems = UCHeaderTabItems(
                        logoPosition = rawSettings.ui?.firstLayer?.logoPosition
                            ?: UCLogoPosition.LEFT,
                        logo = UCHeaderLogo(
                            uiSettings.customLogo,
                            ccpaui.customization.logoUrl
                        ),
                        showCloseButton = uiSettings.showCloseButton,
                        language = if (!ccpaui.firstLayer.hideLanguageSwitch && ccpaui.language.available.isMultiple()) {
                            // The language switch is offered only when hideLanguageSwitch is false
                            // and the available list passes isMultiple.
                            UCLanguageSettings(
                                languages = ccpaui.language.available,
                                selected = ccpaui.language.selected
                            )
                        } else {
                            // A null value here means the header shows no language switch.
                            null
                        }
                    )
                ),
                footer = UCFooterSettings(
                    poweredBy = ccpaui.poweredBy,
                    saveSettings = UCFooterButton(
                        label = ccpaui.buttons.save.label,
                        customization = ccpaui.customization.color.saveButton
                    ),
                    optOutToggle = UCFooterEntry(
                        label = ccpaui.buttons.optOutNotice.label
                    ),
                    optOutToggleInitialValue = getCCPAOptedOut()
                ),
                contentSettings = UCContentSettings(
                    listOf(
                        UCTabSettings(
                            label = ccpaui.secondLayer.tabs.categories.label,
                            content = UCCategoriesContent(
                                cards = listOf(
                                    UCCardUISection(
                                        null,
                                        cards = getCategories().map { category ->
                                            UCCardUI(
                                                category,
                                                null,
                                                UCServicesCardContent(category.services.map { service ->
                                                    UCServiceDetails(
                                                        service
                                                    )
                                                }),
                                                category.categoryDescription
                                            )
                                        }
                                    )
                                )
                            )
                        ),
                        UCTabSettings(
                            label = ccpaui.secondLayer.tabs.services.label,
                            content = UCServicesContent(
                                cardUISections = listOf(
                                    UCCardUISection(
                                        null,
                                        controllerIDSettings = UCControllerIDSettings(
                                            label = ccpaui.labels.general.controllerId,
                                            value = rawSettings.controllerId
                                        ),
                                        cards = getServices().map { service ->
                                            UCCardUI(
                                                service,
                                                null,
                                                UCSingleServiceCardContent(
                                                    UCServiceDetails(
                                                        service
                                                    )
                                                )
                                            )
                                        }
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            null
        )
    } else {
        // Without ccpaui there is no CCPA view to build.
        null
    }
}
