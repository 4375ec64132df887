// Stand-in for the consent SDK's settings interfaces (not in the tree) that its settings code calls: the loaded
// settings, and the mapper from the fetched settings, services and translations.
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.settings.UCExtendedSettings

internal interface SettingsLegacy {
    val baseSettings: UCExtendedSettings
}

internal interface SettingsMapper {
    fun map(
        apiSettings: ApiSettings,
        apiServices: List<ApiAggregatorService>,
        translations: TranslationsDto,
        controllerId: String?
    ): UCExtendedSettings
}
