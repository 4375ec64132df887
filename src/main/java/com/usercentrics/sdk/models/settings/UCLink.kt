/*
 * Serializable value holding a link's label, a nullable URL and its UCLinkType.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType
import kotlinx.serialization.Serializable

@Serializable
data class UCLink(
    val label: String,
    val url: String?,
    val linkType: UCLinkType,
)
