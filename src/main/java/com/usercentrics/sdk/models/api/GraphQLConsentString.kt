/*
 * Serializable pair of CCPA and TCF2 consent strings; either one may be null.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GraphQLConsentString(
    val CCPA: String?,
    val TCF2: String?,
)
