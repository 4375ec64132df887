package com.usercentrics.sdk.services.events

/**
 * EventManager handles the management of events and their listeners.
 * It allows for registering and notifying listeners of specific events.
 */
internal class EventManager {
    /**
     * Map of event names to lists of listener functions
     */
    private val listeners: MutableMap<String, MutableList<(UCEvent) -> Unit>> =
        mutableMapOf()

    /**
     * Registers a listener for a specific event type.
     *
     * @param eventName The name of the event to listen for
     * @param action The function to be executed when the event occurs
     */
    fun register(eventName: String, action: (UCEvent) -> Unit) {
        // Creates the list on the first registration for a name, so later registrations append to
        // it.
        val eventListeners = listeners.getOrPut(eventName) {
            mutableListOf()
        }
        // Duplicates are kept: registering the same action twice makes it run twice per
        // notification.
        eventListeners.add(action)
    }

    /**
     * Notifies all registered listeners for a specific event.
     *
     * @param event The event object containing details of the occurred event
     */
    fun notify(event: UCEvent) {
        // An event name with no listeners is ignored. Listeners run in registration order on the
        // calling thread.
        listeners[event.name]?.forEach {
            it(event)
        }
    }
}
