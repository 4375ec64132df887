/*
 * Serializable first-layer description holding a default text, a nullable short text and the
 * isShortEnabled flag.
 */
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

@Serializable
data class UCFirstLayerDescription(
    val isShortEnabled: Boolean,
    val defaultDescription: String,
    val shortDescription: String?
)
