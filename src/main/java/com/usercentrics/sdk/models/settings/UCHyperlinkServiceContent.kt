/*
 * A service content subtype holding one URL, compared by value.
 */
package com.usercentrics.sdk.models.settings

data class UCHyperlinkServiceContent(
        val url: String
) : UCServiceContent()
