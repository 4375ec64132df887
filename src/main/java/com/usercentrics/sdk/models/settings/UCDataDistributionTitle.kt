/*
 * Serializable pair of title strings; both must be present when decoding, since neither has a
 * default.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDataDistributionTitle(
    val processingLocationTitle: String,
    val thirdPartyCountriesTitle: String
)
