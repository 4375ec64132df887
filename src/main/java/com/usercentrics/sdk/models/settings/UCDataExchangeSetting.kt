/*
 * Serializable holder pairing a list of names with an integer type.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDataExchangeSetting(
    var names: List<String>,
    var type: Int
)
