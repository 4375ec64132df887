/*
 * Serializable pair grouping general and service label sets, so both travel together through
 * kotlinx.serialization.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCGeneralLabels
import com.usercentrics.sdk.models.settings.UCServiceLabels
import kotlinx.serialization.Serializable

@Serializable
data class UCLabels(val general: UCGeneralLabels, val service: UCServiceLabels)
