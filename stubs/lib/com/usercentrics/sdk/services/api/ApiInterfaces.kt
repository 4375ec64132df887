// Stand-in for the consent SDK's API interfaces (not in the tree) that its services call: the endpoints' base
// URLs, the settings' languages and the services' data.
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiService
import com.usercentrics.sdk.models.common.UCError

internal interface NetworkResolver {
    fun cdnBaseUrl(): String
    fun locationBaseUrl(): String
    fun saveConsentsBaseUrl(): String
    fun getConsentsBaseUrl(): String
}

internal interface LanguageApi {
    fun fetchAvailableLanguages(
        settingsId: String,
        jsonFileVersion: String,
        onSuccess: (List<String>) -> Unit,
        onError: (UCError) -> Unit
    )
}

internal interface ServicesApi {
    fun fetchServicesJson(
        language: String,
        apiServices: List<ApiService>,
        onSuccess: (List<ApiAggregatorService>) -> Unit,
        onError: (UCError) -> Unit
    )
}
