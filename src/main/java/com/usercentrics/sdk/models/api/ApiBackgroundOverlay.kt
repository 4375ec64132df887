/*
 * Serializable overlay settings: a darken amount plus a mutable list of integer targets.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBackgroundOverlay(
    var darken: Int,
    var target: MutableList<Int>
) {
    companion object
}
