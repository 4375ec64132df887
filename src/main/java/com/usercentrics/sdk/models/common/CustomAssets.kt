/*
 * Optional regular and bold typefaces and a logo image, all null by default; deprecated in favour
 * of PredefinedUISettings.
 */
package com.usercentrics.sdk.models.common

import android.graphics.Typeface
import com.usercentrics.sdk.UCImage

@Deprecated(message = "Use [PredefinedUISettings] instead")
public data class CustomAssets(
    val customFontRegular: Typeface? = null,
    val customFontBold: Typeface? = null,
    val customLogo: UCImage? = null
)
