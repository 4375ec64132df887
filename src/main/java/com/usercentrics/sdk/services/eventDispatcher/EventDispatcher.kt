/*
 * Turns a consent snapshot into one "uc_consent_status" event and hands it to EventManager, which
 * runs the listeners registered under that name. init records the data layer and window event name
 * lists from the exchange settings, and resetInstance sets both back to empty lists.
 */
package com.usercentrics.sdk.services.eventDispatcher

import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.settings.DataExchangeType
import com.usercentrics.sdk.models.settings.UCDataExchangeSetting
import com.usercentrics.sdk.services.events.EventManager
import com.usercentrics.sdk.services.events.UCConsentStatusObject
import com.usercentrics.sdk.services.events.UCEvent

internal class EventDispatcher(
    private val eventManager: EventManager,
) {

    private var dataLayerNames = listOf<String>()
    private var eventNames = listOf<String>()

    fun resetInstance() {
        dataLayerNames = listOf()
        eventNames = listOf()
    }

    fun init(dataExchangeSettings: List<UCDataExchangeSetting>) {
        dataExchangeSettings.forEach {
            // type holds an enum ordinal, and names are replaced rather than merged, so when
            // several settings share a type the last one's names win.
            if (it.type == DataExchangeType.DATA_LAYER.ordinal) dataLayerNames = it.names
            if (it.type == DataExchangeType.WINDOW_EVENT.ordinal) eventNames = it.names
        }
    }

    fun dispatch(dataTransferObject: DataTransferObject) {
        dispatchEvents(dataTransferObject)
    }

    // region DISPATCH CONSENT EVENT

    /**
     * Notifies the listeners of the `uc_consent_status` event
     */
    private fun dispatchEvents(dataTransferObject: DataTransferObject) {
        val event = createConsentStatusObject(dataTransferObject)
        eventManager.notify(event)
    }

    private fun createConsentStatusObject(dataTransferObject: DataTransferObject): UCEvent {
        val consentStatusObjectList = dataTransferObject.services.map { serviceConsent ->
            UCConsentStatusObject(serviceConsent.name, serviceConsent.status)
        }
        // EventManager looks listeners up by this exact name, so if none are registered under
        // "uc_consent_status" the event is dropped without error.
        return UCEvent(
            "uc_consent_status",
            dataTransferObject.consent.type,
            consentStatusObjectList
        )
    }

    // endregion
}
