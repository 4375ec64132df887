/*
 * Serializable category record; none of its five fields has a default, so decoding needs each one
 * present.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCategory(
    var categorySlug: String,
    var description: String,
    var isEssential: Boolean,
    var isHidden: Boolean,
    var label: String
) {
    companion object
}
