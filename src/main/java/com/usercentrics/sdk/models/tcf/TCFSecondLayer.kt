/*
 * Serializable data class holding the second layer's texts, toggle and button flags, and tab
 * labels.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFSecondLayer(
    val description: String,
    val isOverlayEnabled: Boolean,
    val title: String,
    val hideButtonDeny: Boolean,
    val hideLegitimateInterestToggles: Boolean,
    val hideToggles: Boolean,
    val showToggleAllVendors: Boolean,
    val tabs: TCFTabs
) {
    companion object
    /**
     * Returns the same value as the description property.
     */
    fun getTcfSecondLayerDescription() = description
}
