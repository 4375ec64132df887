/*
 * Serializable settings record that pairs identifiers and a version string with three UI settings
 * groups, any of which may be null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFUISettings
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, so each property name is also the encoded field
 * name.
 */
@Serializable
data class UCSettings(
    val controllerId: String,
    val id: String,
    val ui: UISettings?,
    val ccpaui: CCPAUISettings?,
    val tcfui: TCFUISettings?,
    val version: String
)
