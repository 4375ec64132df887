/*
 * Carries the header's texts and tab items, plus an optional short description and rows of grouped
 * links.
 */
package com.usercentrics.sdk.ui.components

internal class UCHeaderPM(
    val title: String,
    val description: String,
    val readExtraLabel: String,
    val shortDescription: String? = null,
    val headerTabItems: UCHeaderTabItems,
    val links: List<List<UCLinkPM>>? = null
)
