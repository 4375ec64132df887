/*
 * Serializable group of four entries: acceptAll and save are UCLabel values, while denyAll and
 * showSecondLayer are UCButton values.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

@Serializable
internal data class UCButtons(
    val acceptAll: UCLabel,
    val denyAll: UCButton,
    val save: UCLabel,
    val showSecondLayer: UCButton
)
