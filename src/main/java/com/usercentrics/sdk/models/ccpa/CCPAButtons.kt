/*
 * Serializable CCPA button settings: save and optOutNotice are UCLabel values, while
 * showSecondLayer is a UCButton.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

@Serializable
internal data class CCPAButtons(
	val save: UCLabel,
	val showSecondLayer: UCButton,
	val optOutNotice: UCLabel,
)
