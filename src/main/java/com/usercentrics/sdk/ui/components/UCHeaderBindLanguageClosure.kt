/*
 * Reacts to a language picked in the header spinner by asking the language model to switch. While
 * it waits, it shows a loading view, and if the switch fails it restores the earlier selection.
 */
package com.usercentrics.sdk.ui.components

import android.view.View
import android.widget.AdapterView

internal class UCHeaderBindLanguageClosure(
    private val header: UCHeader,
    private val languageModel: UCHeaderLanguagePM,
    private val selectedLangIndex: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, newSelectedLangIndex: Int, id: Long) {
        // An index outside availableLanguages yields an empty string, which the blank check below
        // then ignores.
        val language = languageModel.availableLanguages.getOrNull(newSelectedLangIndex).orEmpty()

        if (language.isNotBlank() && language != languageModel.selectedLanguage) {
            header.ucHeaderLanguage.visibility = View.INVISIBLE
            header.ucHeaderLoadingLanguage.visibility = View.VISIBLE
            languageModel.onSelectLanguage(language) { success ->
                header.ucHeaderLanguage.visibility = View.VISIBLE
                header.ucHeaderLoadingLanguage.visibility = View.GONE
                if (!success) {
                    // A failed switch moves the spinner back to the index given at construction.
                    header.ucHeaderLanguage.selectLanguage(selectedLangIndex)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Unused
    }
}
