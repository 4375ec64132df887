/*
 * Loads the settings a consent UI needs by starting two independent requests: one for settings
 * followed by the service details they reference, and one for translations. Both chains report to
 * one CallbacksAggregator built per call, which also receives the mapper, controller id and the
 * caller's callbacks. The settings chain is sequential because the service request is built from
 * the fetched settings, while the translations request does not wait for it.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.core.api.translations.TranslationsApi
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.services.api.ServicesApi
import com.usercentrics.sdk.services.api.SettingsApi

internal class SettingsServiceImpl(
    private val settingsApi: SettingsApi,
    private val servicesApi: ServicesApi,
    private val translationsApi: TranslationsApi,
    private val settingsMapper: SettingsMapper
) : SettingsService {

    override fun getSettings(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        controllerId: String,
        onSuccess: (UCExtendedSettings) -> Unit,
        onError: (UCError) -> Unit
    ) {
        // Each getSettings call gets its own aggregator, so results of separate calls are not
        // mixed; both request chains below deliver into it.
        val callbacksAggregator = CallbacksAggregator(
            settingsMapper = settingsMapper,
            controllerId = controllerId,
            onSuccess = onSuccess,
            onError = onError
        )

        fetchSettingsAndServicesLegacy(
            settingsApi = settingsApi,
            servicesApi = servicesApi,
            settingsId = settingsId,
            jsonFileVersion = jsonFileVersion,
            jsonFileLanguage = jsonFileLanguage,
            onSuccess = callbacksAggregator::onSuccessSettingsAndServices,
            onError = callbacksAggregator::onError
        )

        // Issued right after the settings request starts, so both can be in flight at once; its
        // failure goes to the same aggregator onError as the settings chain.
        translationsApi.getTranslations(
            language = jsonFileLanguage,
            onSuccess = callbacksAggregator::onSuccessTranslations,
            onError = callbacksAggregator::onError
        )
    }

    private fun fetchSettingsAndServicesLegacy(
        settingsApi: SettingsApi,
        servicesApi: ServicesApi,
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        onSuccess: (ApiSettings, List<ApiAggregatorService>) -> Unit,
        onError: (UCError) -> Unit
    ) {
        // Deactivated services are stripped first, so the same filtered settings are used to
        // choose services and are passed on to onSuccess.
        settingsApi.fetchSettingsJson(
            settingsId = settingsId,
            jsonFileVersion = jsonFileVersion,
            jsonFileLanguage = jsonFileLanguage,
            onSuccess = { apiSettings ->
                val filteredApiSettings: ApiSettings = apiSettings.removeDeactivatedServices()
                fetchServices(
                    servicesApi = servicesApi,
                    settings = filteredApiSettings,
                    onSuccess = { aggregatorServices ->
                        onSuccess(filteredApiSettings, aggregatorServices)
                    },
                    onError = onError
                )
            },
            onError = onError
        )
    }

    private fun fetchServices(
        servicesApi: ServicesApi,
        settings: ApiSettings,
        onSuccess: (List<ApiAggregatorService>) -> Unit,
        onError: (UCError) -> Unit
    ) {
        // Keyed by templateId so a template listed both top-level and as a sub-consent, or more
        // than once, is requested only once; the last entry assigned wins.
        val servicesMap: MutableMap<String, ApiService> = mutableMapOf()

        for (consentTemplate in settings.consentTemplates) {
            servicesMap[consentTemplate.templateId] = consentTemplate
            for (subConsent in consentTemplate.subConsents) {
                servicesMap[subConsent.templateId] = subConsent
            }
        }

        // Sorting fixes the request order, e.g. ids "b","a" become "a","b", whatever order the
        // templates came in.
        val apiServices: List<ApiService> = servicesMap.values.sortedBy { it.templateId }

        // With no templates, onSuccess runs at once with an empty list and no request is made.
        if (apiServices.isEmpty()) {
            onSuccess(emptyList())
        } else {
            servicesApi.fetchServicesJson(
                language = settings.language,
                apiServices = apiServices,
                onSuccess = onSuccess,
                onError = { onError(it) }
            )
        }
    }
}
