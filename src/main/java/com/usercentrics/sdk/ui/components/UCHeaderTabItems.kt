/*
 * Groups the header logo and its position with an optional language model and optional back and
 * close callbacks, which default to null.
 */
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.models.gdpr.UCLogoPosition

internal class UCHeaderTabItems(
    val logo: ImageRes,
    val logoPosition: UCLogoPosition,
    val language: UCHeaderLanguagePM?,
    val onBackButton: (() -> Unit)? = null,
    val onCloseButton: (() -> Unit)? = null
)
