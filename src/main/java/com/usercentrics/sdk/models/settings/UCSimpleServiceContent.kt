/*
 * Service content variant that holds only one plain text string.
 */
package com.usercentrics.sdk.models.settings

data class UCSimpleServiceContent(val content: String) : UCServiceContent()
