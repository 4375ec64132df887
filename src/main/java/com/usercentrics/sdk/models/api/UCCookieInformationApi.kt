/*
 * Fetches a cookie disclosure document over HTTP and turns it into device storage entries,
 * labelled with cookie-information texts from the settings service's base settings. getCookiesInfo
 * sends the request and passes the body through parseCookiesInfo. Any fetch or parse failure is
 * logged and reported through a bare onError callback.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.models.settings.UCDisclosuresObjectResponse
import com.usercentrics.sdk.services.settings.SettingsLegacy
import com.usercentrics.sdk.services.settings.tcf.storageinfo.DeviceStorageMapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.decodeFromString

internal class UCCookieInformationApi(
    private val settingsService: SettingsLegacy,
    private val logger: UCLogger,
    private val restClient: HttpRequests,
    private val json: Json,
) {

    fun getCookiesInfo(
        cookieInfoURL: String,
        onSuccess: (List<UCDeviceStorageContent>) -> Unit,
        onError: () -> Unit,
    ) {
        restClient.get(
            url = cookieInfoURL,
            onSuccess = {
                try {
                    // onSuccess runs inside the try, so an exception thrown by the caller's own
                    // callback also ends up logged as a parse failure and triggers onError.
                    onSuccess(parseCookiesInfo(it))
                } catch (error: Throwable) {
                    logger.error("Failed while parsing cookie information", error)
                    onError()
                }
            },
            onError = {
                logger.error("Failed while fetching cookie information", it)
                onError()
            },
        )
    }

    private fun parseCookiesInfo(payload: String): List<UCDeviceStorageContent> {
        // Labels are read before the payload is decoded, so missing tcfui or cookie-information
        // labels fail fast; getCookiesInfo turns that exception into onError.
        val labels = cookieInformationLabels() ?: throw IllegalStateException("Failed while getting cookie information labels")
        val responseModel = json.decodeFromString<UCDisclosuresObjectResponse>(payload)
        return DeviceStorageMapper(responseModel, labels).map()
    }

    fun cookieInformationLabels(): UCCookieInformationLabels? {
        // Returns null when the base settings have no tcfui block or its labels lack cookie
        // information.
        return settingsService.baseSettings.tcfui?.labels?.cookieInformation
    }
}
