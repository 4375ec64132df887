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
 * Every field is null when the settings carry no ccpa block.
 */
internal fun mapCCPAOptions(settings: ApiSettings): CCPAOptions {
    return CCPAOptions(
        isActive = settings.ccpa?.isActive,
        region = settings.ccpa?.region,
        showOnPageLoad = settings.ccpa?.showOnPageLoad,
        reshowAfterDays = settings.ccpa?.reshowAfterDays,
        iabAgreementExists = settings.ccpa?.iabAgreementExists
    )
}

internal fun mapLegacyCCPASettings(
    rawSettings: UCSettings?,
    uiSettings: PredefinedUISettings,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>,
    getCCPAOptedOut: () -> Boolean
): UCViewSettings? {
    // Returns null when there are no raw settings or no ccpaui section, so callers must handle the
    // absence of a legacy CCPA view.
    return if (rawSettings != null && rawSettings.ccpaui != null) {
        val ccpaui = rawSettings.ccpaui!!
        UCViewSettings(
            customization = ccpaui.customization,
            labels = mapUILabels(ccpaui.labels),
            settings = UCLayerSettings(
                firstLayer = UCHeaderSettings(
                    headline = ccpaui.firstLayer.title,
                    shortDescription = if (ccpaui.firstLayer.layerDescription.isShortEnabled) ccpaui.firstLayer.layerDescription.shortDescription else null,
                    longDescription = ccpaui.firstLayer.layerDescription.defaultDescription,
                    urls = listOf(
                        listOf(ccpaui.links.privacyPolicy, ccpaui.links.imprint)
                            .filter { link -> link.label.isNotEmpty() }
                    ).filter(List<UCLink>::isNotEmpty),
                    tabItems = UCHeaderTabItems(
                        logoPosition = rawSettings.ui?.firstLayer?.logoPosition
                            ?: UCLogoPosition.LEFT,
                        logoSettings = UCHeaderLogo(
                            uiSettings.customLogo,
                            ccpaui.customization.logoUrl
                        ),
                        showCloseButton = uiSettings.showCloseButton,
                        languageSettings = if (!ccpaui.firstLayer.hideLanguageSwitch && ccpaui.language.available.isMultiple()) {
                            UCLanguageSettings(
                                languages = ccpaui.language.available,
                                selected = ccpaui.language.selected
                            )
                        } else {
                            null
                        }
                    )
                ),
                footer = UCFooterSettings(
                    poweredBy = ccpaui.poweredBy,
                    consentButton = UCFooterButton(
                        label = ccpaui.buttons.save.label,
                        bgColor = ccpaui.customization.color.saveButton
                    ),
                    noticeButton = UCFooterEntry(
                        label = ccpaui.buttons.optOutNotice.label
                    ),
                    optedOutCCPA = getCCPAOptedOut()
                ),
                contentSettings = UCContentSettings(
                    listOf(
                        UCTabSettings(
                            label = ccpaui.secondLayer.tabs.categories.label,
                            content = UCCategoriesContent(
                                cards = listOf(
                                    UCCardUISection(
                                        null,
                                        items = getCategories().map { category ->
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
                                cards = listOf(
                                    UCCardUISection(
                                        null,
                                        controllerId = UCControllerIDSettings(
                                            title = ccpaui.labels.general.controllerId,
                                            controllerId = rawSettings.controllerId
                                        ),
                                        items = getServices().map { service ->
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
        null
    }
}
