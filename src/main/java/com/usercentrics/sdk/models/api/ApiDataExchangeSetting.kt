/*
 * Serializable pairing of a name list with an integer type; both fields are required.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiDataExchangeSetting(
    var names: List<String>,
    var type: Int
)
