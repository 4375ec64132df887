/*
 * Pairs a provider link label with the action that opens it.
 */
package com.usercentrics.sdk.ui.components

internal class UCProviderLinkPM(
    val label: String,
    val onOpenProviderLink: () -> Unit
)
