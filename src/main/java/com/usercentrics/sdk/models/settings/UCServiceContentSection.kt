/*
 * Pairs a section title with one content value, with equality and copying from the data class.
 */
package com.usercentrics.sdk.models.settings

data class UCServiceContentSection(
    val title: String,
    val content: UCServiceContent
)
