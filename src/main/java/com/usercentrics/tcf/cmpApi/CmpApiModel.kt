/*
 * Holds process-wide CMP API state as companion fields: consent applicability, CMP identity, TC
 * string, statuses and the one listener queue. Any caller can read or write these fields directly.
 */
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.core.TCModel

class CmpApiModel {
    companion object {
        val apiVersion = "2"
        val eventQueue: EventListenerQueue = EventListenerQueue()
        var gdprApplies: Boolean? = null
        var cmpId: Int? = null
        var cmpVersion: Int? = null
        var tcString: String? = null
        var tcfPolicyVersion: Int = 2
        var eventStatus: EventStatus? = null
        var disabled: Boolean = false
        var cmpStatus: CmpStatus = CmpStatus.LOADING
        var displayStatus: DisplayStatus = DisplayStatus.HIDDEN
        internal var tcModel: TCModel? = null

        /**
         * Restores defaults for every mutable field except tcfPolicyVersion, and clears eventQueue
         * so later listener ids start at 0 again.
         */
        fun reset() {
            gdprApplies = null
            cmpId = null
            cmpVersion = null
            tcString = null
            eventStatus = null
            tcModel = null
            cmpStatus = CmpStatus.LOADING
            disabled = false
            displayStatus = DisplayStatus.HIDDEN
            eventQueue.clear()
        }
    }
}
