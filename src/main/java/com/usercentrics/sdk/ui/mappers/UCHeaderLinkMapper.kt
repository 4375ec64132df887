/*
 * Turns a header link into a small-style UCLinkPM whose callback depends on the link type. URL
 * links open their address through onOpenUrl, and every other type navigates to the second layer,
 * passing that type along.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.api.UCLinkType
import com.usercentrics.sdk.models.settings.UCLink
import com.usercentrics.sdk.ui.components.UCLinkPM
import com.usercentrics.sdk.ui.components.UCLinkStyle

internal class UCHeaderLinkMapper(
    private val onOpenUrl: (String) -> Unit,
    private val onNavigateToSecondLayer: (type: UCLinkType) -> Unit
) {
    fun map(link: UCLink): UCLinkPM {
        return UCLinkPM(
            label = link.label,
            callback = when (link.linkType) {
                UCLinkType.URL -> {
                    createUrlCallback(link.url)
                }
                else -> {
                    createNavigateSecondLayerCallback(link.linkType)
                }
            },
            style = UCLinkStyle.SMALL
        )
    }

    /**
     * A null URL is passed on as an empty string.
     */
    private fun createUrlCallback(url: String?) = {
        onOpenUrl(url ?: "")
    }

    private fun createNavigateSecondLayerCallback(linkType: UCLinkType) = {
        onNavigateToSecondLayer(linkType)
    }
}
