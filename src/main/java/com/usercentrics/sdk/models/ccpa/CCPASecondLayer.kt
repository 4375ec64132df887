/*
 * Bundles the CCPA second layer's text, display flags, tabs and layout variant into one
 * serializable value.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.UCTabs
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every field to be present.
 */
@Serializable
data class CCPASecondLayer(
    val layerDescription: String,
    val hideLanguageSwitch: Boolean,
    val isOverlayEnabled: Boolean,
    val tabs: UCTabs,
    val title: String,
    val variant: CCPASecondLayerVariant,
)
