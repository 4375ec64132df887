/*
 * Mutable pairing of the initial view and the UI variant to show.
 */
package com.usercentrics.sdk.models.common

@Suppress("unused")
internal data class InitialUIValues(
    var initialLayer: InitialView,
    var variant: UIVariant
)
