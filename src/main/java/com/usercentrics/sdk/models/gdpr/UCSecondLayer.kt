/*
 * Serializable second-layer data; both hide flags are nullable, while the text, overlay flag and
 * tabs are required.
 */
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

@Serializable
data class UCSecondLayer(
    val layerDescription: String,
    val isOverlayEnabled: Boolean,
    val tabs: UCTabs,
    val title: String,
    val hideButtonDeny: Boolean?,
    val hideLanguageSwitch: Boolean?
)
