// Stand-in for the consent SDK's settings models that its model files name and the tree lacks: each with the
// fields its callers read, @Serializable where a serialized model holds it.
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
class UCURLs

@Serializable
class UCServiceLabels

/** The hex colours the UI palette is shaded from. */
@Serializable
class UCCustomizationColor(val primary: String, val text: String)

@Serializable
class GDPROptions

@Serializable
class UCButton

enum class UCConsentAction(val text: String)

enum class DataExchangeType {
    DATA_LAYER,
    WINDOW_EVENT
}

open class UCFooterEntry(val label: String)

class UCLanguageSettings

class UCTabSettings

abstract class UCCardContent

class UCCardUISection

class UCServiceDetails

class TCFHolder(val consentValue: Boolean)

/** The settings of the predefined UI: its customization feeds the UI theme. */
class UCViewSettings(val customization: UCCustomization, val isShowingSecondLayer: Boolean)

/** A service's switch takes the service's own id. */
internal object ServicesIdStrategy {
    fun id(service: UCService): String = service.id
}
