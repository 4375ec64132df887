/*
 * Consent status flag paired with its history entries.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * History entries are serialized contextually, resolved through the format's serializers module.
 */
@Serializable
data class UCConsent(
        var history: List<@Contextual UCConsentHistory>,
        val status: Boolean
)
