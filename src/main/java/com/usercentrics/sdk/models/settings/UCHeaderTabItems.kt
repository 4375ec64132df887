/*
 * Groups header logo placement, optional logo, close-button visibility and optional language
 * settings.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.gdpr.UCLogoPosition

class UCHeaderTabItems(
    val logoPosition: UCLogoPosition,
    val logo: UCHeaderLogo?,
    val showCloseButton: Boolean,
    val language: UCLanguageSettings?
)
