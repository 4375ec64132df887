// Stand-in for the consent SDK's settings interfaces (not in the tree) that its settings code and the entry's
// closures call: the loaded settings, and the mapper from the fetched settings, services and translations.
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCDataExchangeSetting
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService

internal interface SettingsLegacy {
    val baseSettings: UCExtendedSettings
    var settings: UCExtendedSettings
    val isTCFEnabled: Boolean
    val isCCPAEnabled: Boolean
    val dataExchangeSettings: List<UCDataExchangeSetting>?
    fun mergeServicesIntoExistingCategories(services: List<UCService>): List<UCCategory>
    fun initSettings(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        controllerId: String?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )
}

internal interface SettingsMapper {
    fun map(
        apiSettings: ApiSettings,
        apiServices: List<ApiAggregatorService>,
        translations: TranslationsDto,
        controllerId: String?
    ): UCExtendedSettings
}
