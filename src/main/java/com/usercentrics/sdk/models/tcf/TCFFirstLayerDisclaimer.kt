/*
 * Serializable pair of required scope texts whose constructor is callable only within this module.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFFirstLayerDisclaimer internal constructor(
    val globalScope: String,
    val serviceScope: String
)
