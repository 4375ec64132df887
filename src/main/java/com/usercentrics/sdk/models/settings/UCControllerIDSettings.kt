/*
 * Plain label and value pair whose equality compares both strings.
 */
package com.usercentrics.sdk.models.settings

data class UCControllerIDSettings(
    val label: String,
    val value: String
)
