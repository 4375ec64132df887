/*
 * Contract for building the header model from header settings, labels, an optional custom logo or
 * logo URL, and flags for the close button and back navigation.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderPM

internal interface UCHeaderMapper {
    fun map(
        headerSettings: UCHeaderSettings,
        internationalizationLabels: UCInternationalizationLabels,
        customLogo: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        canNavigateBack: Boolean
    ): UCHeaderPM
}
