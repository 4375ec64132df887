/*
 * Serializable data-distribution strings; both must be present when decoding, since neither has a
 * default.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDataDistribution(
    val processingLocation: String,
    val thirdPartyCountries: String
)
