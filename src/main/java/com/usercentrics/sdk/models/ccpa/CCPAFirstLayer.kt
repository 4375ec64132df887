/*
 * Serializable CCPA first-layer settings: description, title, overlay and language-switch flags,
 * and a layout variant.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.UCFirstLayerDescription
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires all five.
 */
@Serializable
internal data class CCPAFirstLayer(
	val layerDescription: UCFirstLayerDescription,
	val isOverlayEnabled: Boolean,
	val title: String,
	val variant: CCPAFirstLayerVariant,
	val hideLanguageSwitch: Boolean
)
