/*
 * Stores listeners under integer ids that increase with each add. On exec, it builds a
 * GetTCDataCommand for each stored listener with its callback, parameter and id.
 */
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.cmpApi.command.GetTCDataCommand

class EventListenerQueue {
    private var queueNumber = 0;
    private var eventQueue: MutableMap<Int, EventItem> = mutableMapOf()

    /**
     * Returns the current id and then increments it, so the first call returns 0 and the next
     * returns 1.
     */
    fun add(eventItem: EventItem): Int {
        eventQueue[queueNumber] = eventItem

        return queueNumber++
    }

    fun remove(listenerId: Int): Boolean {
        return eventQueue.remove(
            key = listenerId
        ) != null
    }

    fun exec() {
        eventQueue.forEach { (key, value) ->
            GetTCDataCommand(
                callback = value.callback,
                param = value.param,
                listenerId = key,
                next = value.next ?: {}
            )
        }
    }

    /**
     * Resetting the counter means ids given out before clear are reused.
     */
    fun clear() {
        queueNumber = 0;
        eventQueue.clear()
    }

    fun getSize() = eventQueue.size
}
