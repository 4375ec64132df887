/*
 * Serializable second-layer settings: two tab labels and two hide flags, each null when its key is
 * absent.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSecondLayer(
    val tabsCategoriesLabel: String? = null,
    val tabsServicesLabel: String? = null,
    val hideButtonDeny: Boolean? = null,
    val hideLanguageSwitch: Boolean? = null,
)
