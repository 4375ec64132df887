/*
 * Holds one consent record, pairing the action taken with its consent type, for kotlinx
 * serialization.
 */
package com.usercentrics.sdk.models.dataFacade

import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either field is missing.
 */
@Serializable
class DataTransferObjectConsent(
    val action: UCConsentAction,
    val type: UCConsentType
)
