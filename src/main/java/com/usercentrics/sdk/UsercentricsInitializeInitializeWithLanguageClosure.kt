/*
 * Runs once the language is resolved: it stores the language, loads settings for it, then
 * initializes whichever legal framework is enabled before handing off to initSettingsCallback. A
 * non-blank activeControllerId marks a restored session, which loads settings for that controller
 * and also initializes the event dispatcher. CCPA is checked first, so it wins when both CCPA and
 * TCF are enabled.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.services.tcf.TCF

internal class UsercentricsInitializeInitializeWithLanguageClosure(
    private val usercentrics: Usercentrics,
    private val freshInitialize: Boolean,
    private val callback: (Throwable?) -> Unit,
    private val onFailureWithLoggerHook: (Throwable) -> Unit
) : ((String) -> Unit) {
    override operator fun invoke(resolvedLanguage: String) {
        usercentrics.jsonFileLanguage = resolvedLanguage
        usercentrics.application.logger.debug("Language Resolved: ${usercentrics.jsonFileLanguage}")

        // Example: an activeControllerId of "abc" gives isRestore true, while an empty or
        // whitespace-only id gives false.
        val isRestore = usercentrics.activeControllerId.isNotBlank()
        // Only a fresh initialize without a restored controller counts as the first
        // initialization.
        val isFirstInitialization = freshInitialize && !isRestore
        usercentrics.application.settingsInstance.initSettings(
            usercentrics.settingsId,
            usercentrics.jsonFileVersion, usercentrics.jsonFileLanguage,
            if (isRestore) usercentrics.activeControllerId else null,
            {
                // The dispatcher is set up only after settings load, because it reads their
                // dataExchangeSettings; null becomes an empty list.
                if (isRestore) {
                    usercentrics.application.eventDispatcherInstance.init(usercentrics.application.settingsInstance.dataExchangeSettings ?: emptyList())
                }

                if (usercentrics.application.settingsInstance.isCCPAEnabled) {
                    usercentrics.application.ccpaInstance.initialize()
                    usercentrics.initSettingsCallback(isFirstInitialization, isRestore, callback, onFailureWithLoggerHook)
                } else if (usercentrics.application.settingsInstance.isTCFEnabled) {
                    (usercentrics.application.tcfInstance.value as TCF).initialize({
                        usercentrics.initSettingsCallback(isFirstInitialization, isRestore, callback, onFailureWithLoggerHook)
                    }, onFailureWithLoggerHook)
                } else {
                    usercentrics.initSettingsCallback(isFirstInitialization, isRestore, callback, onFailureWithLoggerHook)
                }
            },
            onFailureWithLoggerHook
        )
    }
}
