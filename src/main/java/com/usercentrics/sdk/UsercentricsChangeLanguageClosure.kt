/*
 * Applies a language change by reloading the merged settings and services from storage, putting
 * them into the settings instance and saving them again. It then finishes through TCF's own
 * language change when TCF is enabled, or calls the callback directly.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.services.tcf.TCF

internal class UsercentricsChangeLanguageClosure(
    private val usercentrics: Usercentrics,
    private val language: String,
    private val callback: () -> Unit,
    private val onFailureWithLoggerHook: (Throwable) -> Unit
) : () -> Unit {
    override fun invoke() {
        val mergedServicesAndSettingsFromStorage = usercentrics.application.dataFacadeInstance.mergedServicesAndSettingsFromStorage
        val mergedSettings = mergedServicesAndSettingsFromStorage.mergedSettings
        val mergedServices = mergedServicesAndSettingsFromStorage.mergedServices

        // Categories are rebuilt by merging the stored services into the existing ones, so the
        // in-memory settings carry their services inside categories.
        usercentrics.application.settingsInstance.settings = mergedSettings.copy(
            categories = usercentrics.application.settingsInstance.mergeServicesIntoExistingCategories(mergedServices)
        )
        usercentrics.application.storageInstance.saveSettings(mergedSettings, mergedServices)

        // With TCF enabled, the callback runs only if TCF's changeLanguage succeeds; its failures
        // go to onFailureWithLoggerHook.
        if (usercentrics.application.settingsInstance.isTCFEnabled) {
            (usercentrics.application.tcfInstance.value as TCF).changeLanguage(language, { callback() }, onFailureWithLoggerHook)
        } else {
            callback()
        }
    }
}
