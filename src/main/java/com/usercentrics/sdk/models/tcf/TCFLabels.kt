/*
 * Bundles four label sets as one serializable value; none has a default, so decoding requires all
 * four.
 */
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.gdpr.UCLabels
import kotlinx.serialization.Serializable

@Serializable
data class TCFLabels(
    val general: TCFGeneralLabels,
    val nonTCFLabels: UCLabels,
    val vendor: TCFVendor,
    val cookieInformation: UCCookieInformationLabels,
)
