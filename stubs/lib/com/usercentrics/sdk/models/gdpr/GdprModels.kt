// Stand-in for the consent SDK's GDPR UI models that its model files name and the tree lacks (fields read by
// the cookie information dialog and the consent mapper).
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCLanguage
import kotlinx.serialization.Serializable

@Serializable
class UISettings(val language: UCLanguage)

@Serializable
class UCCookieInformationLabels(
    val titleDetailed: String,
    val loading: String,
    val error: String,
    val tryAgain: String
)
