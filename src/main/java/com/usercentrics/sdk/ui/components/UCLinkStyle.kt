/*
 * Chooses which theme styling UCLink.bind applies to a link label.
 */
package com.usercentrics.sdk.ui.components

internal enum class UCLinkStyle {
    SMALL,
    NORMAL
}
