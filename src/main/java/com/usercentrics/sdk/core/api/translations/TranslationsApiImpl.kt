/*
 * Builds a per-language JSON URL under the base URL, fetches it through the HTTP requests, and
 * decodes the body into a translations object.
 */
package com.usercentrics.sdk.core.api.translations

import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.core.util.UCLogger

internal class TranslationsApiImpl(private val logger: UCLogger, private val requests: HttpRequests, private val baseUrl: String) : TranslationsApi {

    override fun getTranslations(language: String, onSuccess: (TranslationsDto) -> Unit, onError: (Throwable) -> Unit) {
        val url = createTranslationsUrl(language)
        requests.get(
            url,
            onSuccess = { json ->
                try {
                    onSuccess(JsonFactory.create().decodeFromString(TranslationsDto.serializer(), json))
                } catch (throwable: Throwable) {
                    logger.error(message = "Failed while fetching translations", throwable = throwable)
                    onError(throwable)
                }
            },
            onError = onError
        )
    }

    /**
     * For example, language "de" gives "<baseUrl>/translations/translations-de.json", with the
     * language inserted as is.
     */
    private fun createTranslationsUrl(language: String) =
        "${baseUrl}/translations/translations-${language}.json"
}
