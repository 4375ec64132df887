// Stand-in for the consent SDK's data facade (not in the tree), with the calls the entry's closures
// make: the settings and services merged from the device's storage, and the restore of a session.
package com.usercentrics.sdk.services.dataFacade

import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService

internal class MergedServicesSettings(val mergedSettings: UCExtendedSettings, val mergedServices: List<UCService>)

internal interface DataFacade {
    val mergedServicesAndSettingsFromStorage: MergedServicesSettings
    fun restoreUserSession(controllerId: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
}
