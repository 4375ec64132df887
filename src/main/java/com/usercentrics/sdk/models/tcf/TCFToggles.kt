/*
 * Bundles the consent, legitimate-interest and special-features toggle labels into one
 * kotlinx-serializable value; no property has a default, so decoding needs all three.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

@Serializable
data class TCFToggles(
    val consent: UCLabel,
    val legitimateInterest: UCLabel,
    val specialFeaturesToggle: TCFLabelOnOff,
) {
    companion object
}
