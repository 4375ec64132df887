package com.usercentrics.sdk.services.language

import com.usercentrics.sdk.core.time.DateTime
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.language.WarningMessages
import com.usercentrics.sdk.platformLanguage
import com.usercentrics.sdk.services.api.LanguageApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.tryToDecodeFromString
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Service for handling language resolution in the Usercentrics SDK.
 *
 * This service determines which language to use based on various sources including
 * user settings, available languages from the API, device language, and fallback options.
 *
 * The resolution priority is:
 * 1. Stored settings language
 * 2. Language of the settings JSON file
 * 3. Matching device language
 * 4. First available language
 * 5. "en"
 */
internal class Language(
    private val languageApi: LanguageApi,
    private val storage: DeviceStorage,
    private val noCacheFlag: Boolean,
    private val logger: UCLogger
) {
    private val listSerializer = ListSerializer(String.serializer())
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Gets the device language if it's available in the provided language list
     *
     * @param availableLanguages List of languages available in settings
     * @return The device language if available, null otherwise
     */
    private fun getMatchingDeviceLanguage(
        availableLanguages: List<String>
    ): String? {
        // Only an exact string match against the available list counts; no region or case
        // normalisation is applied here.
        val deviceLanguage = platformLanguage()
        return if (availableLanguages.contains(deviceLanguage)) {
            deviceLanguage
        } else {
            null
        }
    }

    /**
     * Resolves the most appropriate language to use based on available sources.
     *
     * This method determines the language to use based on the following priority:
     * 1. Stored settings language (if available)
     * 2. Language of the settings JSON file (if available)
     * 3. Matching device language (if available)
     * 4. First available language
     * 5. "en" when no language is available
     *
     * @param settingsId The ID of the settings to fetch available languages for
     * @param jsonFileVersion The version of the settings to fetch available languages for
     * @param jsonFileLanguage The language of the settings JSON file
     * @param callback Callback function that receives the resolved language
     * @param onError Callback function for handling errors during language resolution
     */
    fun resolveLanguage(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        callback: (Language: String) -> Unit,
        onError: (UCError) -> Unit
    ) {
        // Shared by the cache and network paths, so both apply the same priority order.
        val resolveWithLanguages = { availableLanguages: List<String> ->
            // 1. Use previously set language if available
            var language = storage.settingsLanguage

            if (language.isNullOrBlank() || !availableLanguages.contains(language)) {
                // 2. Use the language of the settings JSON file if available
                if (availableLanguages.contains(jsonFileLanguage)) {
                    // A stored language that is not in the current list is discarded, so a
                    // language removed from the settings is not kept.
                    language = jsonFileLanguage
                } else {
                    // 3. Use matching device language if available
                    val deviceLanguage = getMatchingDeviceLanguage(availableLanguages)

                    // The contains check repeats the one in getMatchingDeviceLanguage; a non-null
                    // result already passed it.
                    if (!deviceLanguage.isNullOrBlank() && availableLanguages.contains(deviceLanguage)) {
                        logger.debug(WarningMessages.DEFAULT_DEVICE_LANGUAGE.text)
                        language = deviceLanguage
                    } else if (availableLanguages.isNotEmpty()) {
                        // 4. Use first available language
                        language = availableLanguages.first()
                    } else {
                        // 5. Fall back to the SDK default language
                        logger.debug(WarningMessages.DEFAULT_SDK_LANGUAGE.text)
                        // Reached only when the available list is empty, so "en" may not be a
                        // language the settings offer.
                        language = "en"
                    }
                }
            }

            callback(language)
        }

        // Gives null when caching is disabled, the cache is missing or expired, or decoding fails,
        // and each of these falls through to a network fetch.
        val cacheAvailableLanguages: List<String>? = if (!noCacheFlag) {
            val cachedJson = storage.getCache(LIST_LANGUAGES_CACHE)

            // The entry's validity is checked against the current timestamp; expired content is
            // not decoded.
            if (cachedJson != null && cachedJson.isValid(DateTime().timestamp())) {
                val decoded = json.tryToDecodeFromString(listSerializer, cachedJson.content, logger)
                // Logged even when decoding has returned null.
                logger.debug("Using cached available languages list")
                decoded
            } else null
        } else null

        if (cacheAvailableLanguages == null) {
            languageApi.fetchAvailableLanguages(settingsId, jsonFileVersion, { languages ->
                if (!noCacheFlag) {
                    // The fresh list is stored before resolving, so the next call within the cache
                    // lifetime skips the request.
                    val response = json.encodeToString(listSerializer, languages)
                    storage.saveCache(LIST_LANGUAGES_CACHE, response)
                }
                // On fetch failure only onError runs, and callback is never called.
                resolveWithLanguages(languages)
            }, onError)
        } else {
            resolveWithLanguages(cacheAvailableLanguages)
        }
    }

    companion object {
        /**
         * Storage key shared by the read and the write of the language list cache.
         */
        internal const val LIST_LANGUAGES_CACHE = "available_languages"
    }
}
