// Stand-in for the consent SDK's application (not in the tree): its service graph, as the entry's
// closures reach into it, and the holder that provides it. The SDK's core sets it up; the entry's
// stand-in in this build starts no core, so nothing sets it.
package com.usercentrics.sdk.core.application

import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.services.ccpa.CCPA
import com.usercentrics.sdk.services.dataFacade.DataFacade
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.eventDispatcher.EventDispatcher
import com.usercentrics.sdk.services.settings.SettingsLegacy
import com.usercentrics.sdk.services.tcf.TCF

internal interface Application {
    val logger: UCLogger
    val settingsInstance: SettingsLegacy
    val storageInstance: DeviceStorage
    val dataFacadeInstance: DataFacade
    val eventDispatcherInstance: EventDispatcher
    val ccpaInstance: CCPA
    val tcfInstance: Lazy<TCF>
}

internal object UsercentricsApplication {
    lateinit var application: Application

    /**
     * Throws UninitializedPropertyAccessException, since this build never sets application.
     */
    fun provide(): Application = application
}
