/*
 * Label, click callback and style that UCLink.bind consumes.
 */
package com.usercentrics.sdk.ui.components

internal class UCLinkPM(
    val label: String,
    val callback: () -> Unit,
    val style: UCLinkStyle
)
