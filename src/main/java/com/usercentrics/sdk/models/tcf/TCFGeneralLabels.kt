/*
 * Bundles six serializable, non-null text labels for sections: disclaimer, features, purposes, and
 * IAB and non-IAB vendors.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFGeneralLabels (
    val disclaimer: String,
    val features: String,
    val iabVendors: String,
    val nonIabPurposes: String,
    val nonIabVendors: String,
    val purposes: String,
)
