// Stand-in for the consent SDK's device storage interface (not in the tree), with what its services read and
// write: the consents buffer, the caches, the stored settings language and the stored settings.
package com.usercentrics.sdk.services.deviceStorage

import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.services.deviceStorage.models.CacheEntry
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer

internal interface DeviceStorage {
    var consentBuffer: ConsentsBuffer
    val settingsLanguage: String?
    fun getCache(key: String): CacheEntry?
    fun saveCache(key: String, content: String)
    fun saveSettings(settings: UCExtendedSettings, services: List<UCService>)
}
