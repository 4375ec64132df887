// Stand-in for the consent SDK's GDPR UI models that its model files name and the tree lacks: the UI
// settings, as the GDPR and consent mappers read them, and the cookie information dialog's labels.
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import kotlinx.serialization.Serializable

@Serializable
class UISettings internal constructor(
    val language: UCLanguage,
    val links: UCLinks,
    val firstLayer: UCFirstLayer,
    val secondLayer: UCSecondLayer,
    internal val buttons: UCButtons,
    val customization: UCCustomization,
    val labels: UCLabels,
    val poweredBy: UCPoweredBy
)

@Serializable
class UCCookieInformationLabels(
    val titleDetailed: String,
    val loading: String,
    val error: String,
    val tryAgain: String
)
