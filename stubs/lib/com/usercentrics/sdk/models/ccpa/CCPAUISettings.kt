// Stand-in for the consent SDK's CCPA UI settings (named by UCSettings/UCExtendedSettings, not in the tree),
// with the fields the CCPA mapper reads.
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.UCLabels
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import kotlinx.serialization.Serializable

@Serializable
class CCPAUISettings internal constructor(
    val language: UCLanguage,
    val links: UCLinks,
    internal val firstLayer: CCPAFirstLayer,
    val secondLayer: CCPASecondLayer,
    internal val buttons: CCPAButtons,
    val customization: UCCustomization,
    val labels: UCLabels,
    val poweredBy: UCPoweredBy
)
