/*
 * Serializable font family and size; when either is absent, decoding uses the companion's default
 * constants.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomizationFont(val family: String = defaultFamily, val size: Int = defaultSize) {
    companion object {
        const val defaultFamily = ""
        const val defaultSize = 14
    }
}
