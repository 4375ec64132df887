/*
 * Holds the serializable first-layer settings for TCF consent: texts, logo position and flags that
 * hide toggles, the deny button or non-IAB purposes.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.gdpr.UCLogoPosition
import kotlinx.serialization.Serializable

/**
 * No constructor property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class TCFFirstLayer(
    val appLayerNoteResurface: String,
    val description: TCFFirstLayerDescription,
    val disclaimer: TCFFirstLayerDisclaimer,
    val hideNonIabPurposes: Boolean,
    val hideButtonDeny: Boolean,
    val hideToggles: Boolean,
    val isOverlayEnabled: Boolean,
    val showDescriptions: Boolean,
    val title: String,
    val logoPosition: UCLogoPosition,
) {
    /**
     * Has no backing field, so it is not serialized and always returns the same object as
     * description.
     */
    val tcfFirstLayerDescription: TCFFirstLayerDescription get() = description // Alias for description
}
