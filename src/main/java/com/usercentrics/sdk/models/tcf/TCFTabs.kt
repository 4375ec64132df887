/*
 * Serializable data class pairing one UCLabel for the purposes tab with one for the vendors tab.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

@Serializable
data class TCFTabs(
    val purposes: UCLabel,
    val vendors: UCLabel
) {
    companion object
}
