/*
 * Bundles a vendor's five text fields into one kotlinx-serializable value; each is a required
 * non-null String, so decoding fails if any key is missing.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFVendor(
    val features: String,
    val legitimateInterest: String,
    val purposes: String,
    val specialFeatures: String,
    val specialPurposes: String,
) {
    companion object
}
