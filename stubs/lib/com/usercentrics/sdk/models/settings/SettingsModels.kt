// Stand-in for the consent SDK's settings models that its model and mapper files name and the tree lacks: each
// with the fields its callers read, @Serializable where a serialized model holds it.
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
class UCURLs

@Serializable
class UCServiceLabels

/** The hex colours the UI palette is shaded from, the layer's background, the footer buttons' and the toggles' colours. */
@Serializable
class UCCustomizationColor(
    val primary: String,
    val text: String,
    val layerBackground: String,
    val acceptAllButton: UCCustomizationColorButton,
    val denyAllButton: UCCustomizationColorButton,
    val saveButton: UCCustomizationColorButton,
    val toggles: UCCustomizationColorToggles
)

@Serializable
class GDPROptions

@Serializable
class UCButton(val label: String)

/**
 * Unlike the SDK's enum, this stub declares no constants, so no value of this type exists in this
 * build.
 */
enum class UCConsentAction(val text: String)

enum class DataExchangeType {
    DATA_LAYER,
    WINDOW_EVENT
}

open class UCFooterEntry(val label: String)

class UCLanguageSettings(val languages: List<String>, val selected: String)

/** A tab of the layer's content: its label and its card sections. */
class UCTabSettings(val label: String, val content: UCTabContent)

class UCCategoriesContent(val cards: List<UCCardUISection>) : UCTabContent()

abstract class UCCardContent

/** A section of cards under an optional title; the services' section also shows the controller id. */
class UCCardUISection(
    val title: String?,
    val cards: List<UCCardUI>,
    val controllerIDSettings: UCControllerIDSettings? = null
)

/** A card of a category or a service: its id (slug or service id), title, description, switch (if any) and content. */
class UCCardUI(
    val id: String,
    val title: String,
    val description: String?,
    val switchSettings: UCSwitchSettingsUI?,
    val content: UCCardContent?
) {
    constructor(category: UCCategory, switchSettings: UCSwitchSettingsUI?, content: UCCardContent?, description: String?) :
        this(category.slug, category.label, description, switchSettings, content)

    constructor(service: UCService, switchSettings: UCSwitchSettingsUI?, content: UCCardContent?) :
        this(service.id, service.name, service.serviceDescription, switchSettings, content)
}

class UCServiceDetails(val service: UCService)

class TCFHolder(val consentValue: Boolean)

/** A layer of the predefined UI: its header, footer and content. */
class UCLayerSettings(val firstLayer: UCHeaderSettings, val footer: UCFooterSettings, val contentSettings: UCContentSettings)

/** The settings of the predefined UI: its customization feeds the UI theme, its labels and layer the view. */
class UCViewSettings(
    val customization: UCCustomization,
    val labels: UCInternationalizationLabels,
    val layerSettings: UCLayerSettings,
    isShowingSecondLayer: Boolean?
) {
    /** Whether the TCF UI shows its second layer; the GDPR and CCPA settings leave it unset (null). */
    val isShowingSecondLayer = isShowingSecondLayer == true
}

/** A service's switch takes the service's own id. */
internal object ServicesIdStrategy {
    fun id(service: UCService): String = service.id
}
