/*
 * Contract for turning footer settings into the footer's presentation model.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCFooterSettings
import com.usercentrics.sdk.ui.components.UCFooterPM

internal interface UCFooterMapper {
    fun map(footerSettings: UCFooterSettings): UCFooterPM
}
