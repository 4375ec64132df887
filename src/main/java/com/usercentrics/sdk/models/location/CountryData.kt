/*
 * Serializable record holding one country's code, name and region code as plain strings.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
data class CountryData(
    val countryCode: String,
    val countryName: String,
    val regionCode: String
)
