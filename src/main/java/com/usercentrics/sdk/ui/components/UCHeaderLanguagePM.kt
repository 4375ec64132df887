/*
 * Holds the language choices; onSelectLanguage takes a language and a callback that reports
 * success.
 */
package com.usercentrics.sdk.ui.components

internal class UCHeaderLanguagePM(
    val availableLanguages: List<String>,
    val selectedLanguage: String,
    val onSelectLanguage: (String, (Boolean) -> Unit) -> Unit
)
