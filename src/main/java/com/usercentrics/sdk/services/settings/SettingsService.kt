/*
 * Declares a settings fetch keyed by settings ID, JSON file version, language and controller ID,
 * reporting through onSuccess or onError.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.settings.UCExtendedSettings

interface SettingsService {
    fun getSettings(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        controllerId: String,
        onSuccess: (UCExtendedSettings) -> Unit,
        onError: (UCError) -> Unit
    )
}
