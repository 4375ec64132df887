/*
 * Serializable wrapper that nests a single CountryData under the property clientLocation.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
data class LocationData(
    val clientLocation: CountryData

)
