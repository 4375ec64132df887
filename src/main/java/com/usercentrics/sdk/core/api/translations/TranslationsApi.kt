/*
 * Fetches translations for a language and reports the decoded data or a failure through callbacks.
 */
package com.usercentrics.sdk.core.api.translations

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto

internal interface TranslationsApi {
    fun getTranslations(language: String, onSuccess: (TranslationsDto) -> Unit, onError: (Throwable) -> Unit)
}
