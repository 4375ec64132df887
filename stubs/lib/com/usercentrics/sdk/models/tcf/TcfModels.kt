// Stand-in for the consent SDK's TCF settings models that its model files name and the tree lacks (the UI
// settings' labels hold the cookie information labels).
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.UCLanguage
import kotlinx.serialization.Serializable

@Serializable
class TCFOptions

@Serializable
class TCFUISettings(val labels: TCFLabels, val language: UCLanguage)

@Serializable
enum class DisclosuresObjectType
