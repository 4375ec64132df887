/*
 * Immutable serializable first-layer settings: nested description, title, overlay flag, two hide
 * flags and logo position.
 */
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization also needs serializers for every nested property type.
 */
@Serializable
data class UCFirstLayer(
    val layerDescription: UCFirstLayerDescription,
    val isOverlayEnabled: Boolean,
    val title: String,
    val hideButtonDeny: Boolean,
    val hideLanguageSwitch: Boolean,
    val logoPosition: UCLogoPosition
)
