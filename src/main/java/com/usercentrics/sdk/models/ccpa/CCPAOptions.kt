/*
 * Serializable CCPA settings; each field defaults to null, keeping an absent value distinct from
 * false or zero.
 */
package com.usercentrics.sdk.models.ccpa

import kotlinx.serialization.Serializable

@Serializable
data class CCPAOptions(
    val isEnabled: Boolean? = null,
    val displayCmpOnlyToRegionUsers: CCPARegion? = null,
    val showCmpOnFirstTimeVisit: Boolean? = null,
    val reshowCmpInDays: Int? = null,
    val iabLspaAgreementExists: Boolean? = null
)
