/*
 * Joins the results of separate requests (settings with services, and translations) and maps them
 * through SettingsMapper once all three values are held. Results may arrive in either order, and
 * whichever one completes the set triggers the mapping. Every error path ends in
 * invokeErrorCallback.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.settings.UCExtendedSettings

internal class CallbacksAggregator(
    private val settingsMapper: SettingsMapper,
    private val controllerId: String?,
    private var onSuccess: ((UCExtendedSettings) -> Unit)?,
    private var onError: ((UCError) -> Unit)?
) {
    private var apiSettings: ApiSettings? = null
    private var apiServices: List<ApiAggregatorService>? = null
    private var translations: TranslationsDto? = null

    fun onSuccessSettingsAndServices(apiSettings: ApiSettings, apiServices: List<ApiAggregatorService>) {
        this.apiSettings = apiSettings
        this.apiServices = apiServices
        invokeSuccessCallback()
    }

    fun onSuccessTranslations(translations: TranslationsDto) {
        this.translations = translations
        invokeSuccessCallback()
    }

    fun onError(error: UCError) {
        invokeErrorCallback(error)
    }

    fun onError(cause: Throwable) {
        invokeErrorCallback(UCError(cause.toString(), cause = cause))
    }

    /**
     * Mapping waits until all three values are set, so the first partial arrival does nothing.
     */
    private fun invokeSuccessCallback() {
        if (apiSettings != null && apiServices != null && translations != null) {
            try {
                val settings = settingsMapper.map(
                    apiSettings = apiSettings!!,
                    apiServices = apiServices!!,
                    translations = translations!!,
                    controllerId = controllerId
                )
                onSuccess?.invoke(settings)
                // Both callbacks are cleared after delivery, so a later arrival runs the mapping
                // again but delivers nothing.
                onSuccess = null
                onError = null
            } catch (e: Throwable) {
                // An exception from the mapper, or from onSuccess itself, goes to onError as a
                // UCError whose message is the Throwable's toString.
                onError(e)
            }
        }
    }

    private fun invokeErrorCallback(error: UCError) {
        onError?.invoke(error)
        // The callbacks are cleared so that a second error, or a late success, is not reported.
        onError = null
        onSuccess = null
    }
}
