/*
 * Names two overlay layers, each with an integer code: first layer 1, second layer 3.
 */
package com.usercentrics.sdk.models.api

internal enum class ApiBackgroundOverlayTarget(
    val i: Int
) {
    FIRST_LAYER(1),
    SECOND_LAYER(3)
}
