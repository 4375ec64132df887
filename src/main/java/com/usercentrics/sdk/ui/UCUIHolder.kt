/*
 * Bundles what the predefined consent UI needs: an optional context, the view data, the UI
 * settings and the consent and view handlers.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import com.usercentrics.sdk.UCConsentHandlers
import com.usercentrics.sdk.UCViewData
import com.usercentrics.sdk.UCViewHandlers
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER

data class UCUIHolder(
    val context: Context?,
    val data: UCViewData,
    val predefinedUISettings: PredefinedUISettings,
    val consentHandlers: UCConsentHandlers,
    val viewHandlers: UCViewHandlers
) {
    /**
     * Returns null for any variant other than TCF; for TCF, isShowingSecondLayer in the settings
     * picks SECOND_LAYER, otherwise FIRST_LAYER.
     */
    fun decisionLayer(): TCF_DECISION_UI_LAYER? {
        if (data.uiVariant != UIVariant.TCF) return null
        return if (data.settings.isShowingSecondLayer) {
            TCF_DECISION_UI_LAYER.SECOND_LAYER
        } else {
            TCF_DECISION_UI_LAYER.FIRST_LAYER
        }
    }
}
