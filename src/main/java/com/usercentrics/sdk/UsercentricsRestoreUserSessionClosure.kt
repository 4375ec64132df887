/*
 * Restores the session for controllerId through the data facade, then reloads initial values with
 * false and the caller's callback; failures go to onFailureWithLoggerHook.
 */
package com.usercentrics.sdk

internal class UsercentricsRestoreUserSessionClosure(
    private val usercentrics: Usercentrics,
    private val controllerId: String,
    private val callback: (Throwable?) -> Unit,
    private val onFailureWithLoggerHook: (Throwable) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // Dispatcher setup comes before the restore request; null dataExchangeSettings becomes an
        // empty list.
        usercentrics.application.eventDispatcherInstance.init(usercentrics.application.settingsInstance.dataExchangeSettings ?: emptyList())
        usercentrics.application.dataFacadeInstance.restoreUserSession(
            controllerId,
            { usercentrics.getInitialValues(false, callback) },
            onFailureWithLoggerHook
        )
    }
}
