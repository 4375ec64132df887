/*
 * Serializable record of one consent change; the serialized key "timestamp" holds seconds as a
 * Double, separately from timestampInMillis and formattedDate.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UCConsentHistory(
    override val action: UCConsentAction,
    override val status: Boolean,
    override val type: UCConsentType,
    val language: String,
    @SerialName("timestamp")
    val timestampInSeconds: Double,
    val versions: UCVersions,
    val formattedDate: String,
    val timestampInMillis: Long
) : UCConsentInterface
