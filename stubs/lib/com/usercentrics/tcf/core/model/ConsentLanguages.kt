// Stand-in for the TCF library's consent languages (not in the tree): the languages (upper-case
// ISO 639-1 codes) in which the IAB's Global Vendor List publishes its purposes.
package com.usercentrics.tcf.core.model

object ConsentLanguages {
    private val languages = setOf(
        "BG", "CA", "CS", "DA", "DE", "EL", "EN", "ES", "ET", "FI", "FR", "HR", "HU", "IT", "JA",
        "LT", "LV", "MT", "NL", "NO", "PL", "PT", "RO", "RU", "SK", "SL", "SR", "SV", "TR", "ZH"
    )

    fun has(language: String): Boolean = language in languages
}
