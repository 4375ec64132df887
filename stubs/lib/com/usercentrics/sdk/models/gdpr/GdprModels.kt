// Stand-in for the consent SDK's GDPR UI models that its model files name and the tree lacks (the UI
// settings' language, as the consent mapper reads it).
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCLanguage
import kotlinx.serialization.Serializable

@Serializable
class UISettings(val language: UCLanguage)

@Serializable
class UCCookieInformationLabels
