/*
 * Serializable holder for first-layer description texts; only the default text is non-null.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFFirstLayerDescription(
    val additionalInfo: String?,
    val default: String,
    val resurfaceNote: String?
) {
    fun getDefaultDescription(): String = default
}
