// Stand-in for the consent SDK's CCPA UI settings (named by UCSettings/UCExtendedSettings, not in the tree).
package com.usercentrics.sdk.models.ccpa

import kotlinx.serialization.Serializable

@Serializable
class CCPAUISettings
