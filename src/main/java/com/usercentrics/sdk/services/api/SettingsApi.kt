/*
 * Downloads a settings JSON file from the CDN, decodes it into ApiSettings and drops one consent
 * template before handing the result to onSuccess. The URL is built from the settings id, version
 * and language. HTTP failures are logged and turned into a UCError whose message depends on
 * whether the error's text mentions AccessDenied.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.UCError
import kotlinx.serialization.json.Json

internal class SettingsApi(
    private val logger: UCLogger,
    private val restClient: HttpRequests,
    private val networkResolver: NetworkResolver,
    private val json: Json
) {
    fun fetchSettingsJson(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        onSuccess: (ApiSettings) -> Unit,
        onError: (UCError) -> Unit
    ) {
        val url = createSettingsJsonUrl(
            settingsId = settingsId,
            jsonFileVersion = jsonFileVersion,
            jsonFileLanguage = jsonFileLanguage
        )

        restClient.get(url, null,
            onSuccess = { data ->
                val apiSettings = json.decodeFromString(ApiSettings.serializer(), data)
                apiSettings.consentTemplates = apiSettings.consentTemplates.filter {
                    it.templateId != "HJI5SmLm7" // exclude this template from the settings
                }

                onSuccess(apiSettings)
            },
            onError = {
                logger.error("Failed while fetching settings", it)

                when {
                    // The check matches on the throwable's string form, so any error whose class
                    // name or message contains "AccessDenied" is reported as missing settings.
                    // Only this branch keeps the original throwable as the cause.
                    it.toString().contains("AccessDenied") -> {
                        onError(UCError("Unable to find settings using given settingsId and version.", it))
                    }
                    else -> {
                        onError(UCError("Something went wrong while fetching the settings."))
                    }
                }
            }
        )
    }

    private fun createSettingsJsonUrl(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String
    ): String {
        // With settingsId "abc", version "1.0" and language "en", this gives cdnBaseUrl() +
        // "/settings/abc/1.0/en.json".
        return networkResolver.cdnBaseUrl() + "/settings/" + settingsId + "/" + jsonFileVersion + "/" + jsonFileLanguage + ".json"
    }
}
