/*
 * Immutable holder for header text, nested link groups and header tab settings.
 */
package com.usercentrics.sdk.models.settings

class UCHeaderSettings(
    val title: String,
    val shortDescription: String?,
    val contentDescription: String,
    val links: List<List<UCLink>>,
    val headerTabItems: UCHeaderTabItems
)
