/*
 * Serializable settings record holding controller and referrer controller ids, language and
 * version; no field has a default, so decoding needs all of them.
 */
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

@Serializable
internal data class DataTransferObjectSettings(
    val id: String,
    val controllerId: String,
    val referrerControllerId: String,
    val language: String,
    val version: String
)
