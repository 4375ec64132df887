/*
 * Holds an optional UCImage and an optional logo URL string, both null unless given.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.UCImage

class UCHeaderLogo(
    val customLogo: UCImage? = null,
    val logoURL: String? = null,
)
