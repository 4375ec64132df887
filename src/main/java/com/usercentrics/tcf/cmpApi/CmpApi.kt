/*
 * Holds the CMP-side TCF API state in the global CmpApiModel. Construction checks the CMP id and
 * version and stores them there. Each update sets the CMP, display and event status and rebuilds
 * the TC model from the encoded string. disable marks the model disabled, after which update
 * throws and apiCall returns silently.
 */
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.core.StringOrNumber
import com.usercentrics.tcf.core.TCModel
import com.usercentrics.tcf.core.TCString
import com.usercentrics.tcf.core.log.TCFLogger

class CmpApi internal constructor(
    cmpId: Int,
    cmpVersion: Int,
    private val isServiceSpecific: Boolean = false,
    customCommands: CustomCommands?,
    tcfHttpClient: TCFHttpClient,
    logger: TCFLogger
) {
    /**
     * Counts finished update calls; only the zero case is checked.
     */
    private var numUpdates: Int = 0

    init {
        // cmpId must be at least 2 and cmpVersion at least 0, so cmpId 1 throws "Invalid cmpId:
        // 1". The values go into the global model, so a second CmpApi overwrites them.
        throwIfInvalidInt(cmpId, "cmpId", 2)
        throwIfInvalidInt(cmpVersion, "cmpVersion", 0)
        CmpApiModel.cmpId = cmpId
        CmpApiModel.cmpVersion = cmpVersion
    }

    /**
     * Initializers run in declaration order, so the responder is built only after the ids pass
     * validation.
     */
    private val callResponder = CallResponder(
        customCommands = customCommands,
        tcfHttpClient = tcfHttpClient,
        logger = logger
    )

    private fun throwIfInvalidInt(value: Int, name: String, minValue: Int) {
        if (value < minValue) {
            throw Throwable("Invalid $name: $value")
        }
    }

    fun update(encodedTCString: String?, uiVisible: Boolean = false) {
        if (CmpApiModel.disabled) throw Throwable("CmpApi Disabled")

        CmpApiModel.cmpStatus = CmpStatus.LOADED

        when {
            uiVisible -> {
                CmpApiModel.displayStatus = DisplayStatus.VISIBLE
                CmpApiModel.eventStatus = EventStatus.CMP_UI_SHOWN
            }
            // This reads the model left by the previous update, since the new one is assigned
            // further down.
            CmpApiModel.tcModel == null -> {
                CmpApiModel.displayStatus = DisplayStatus.DISABLED
                CmpApiModel.eventStatus = EventStatus.TC_LOADED
            }
            else -> {
                CmpApiModel.displayStatus = DisplayStatus.HIDDEN
                CmpApiModel.eventStatus = EventStatus.USER_ACTION_COMPLETE
            }
        }

        // A null string means GDPR does not apply and clears the model. An empty string creates a
        // blank TCModel that carries the stored CMP id and version. Any other string is decoded.
        CmpApiModel.gdprApplies = encodedTCString != null
        if (CmpApiModel.gdprApplies!!) {
            if (encodedTCString == "") {
                CmpApiModel.tcModel = TCModel(null)
                if (CmpApiModel.cmpId != null) {
                    CmpApiModel.tcModel!!.cmpId = StringOrNumber.Int(CmpApiModel.cmpId as Int)
                }
                if (CmpApiModel.cmpVersion != null) {
                    CmpApiModel.tcModel!!.cmpVersion = StringOrNumber.Int(CmpApiModel.cmpVersion as Int)
                }
            } else {
                CmpApiModel.tcModel = TCString.decode(encodedTCString!!, null)
            }
            CmpApiModel.tcModel!!.setIsServiceSpecific(isServiceSpecific)
            CmpApiModel.tcString = encodedTCString
            val policyVersion = CmpApiModel.tcModel!!.policyVersion
            // A string policy version is parsed with toInt, which throws NumberFormatException
            // when it is not numeric.
            when (policyVersion) {
                is StringOrNumber.Int -> {
                    CmpApiModel.tcfPolicyVersion = (policyVersion).value
                }
                is StringOrNumber.String -> {
                    CmpApiModel.tcfPolicyVersion = (policyVersion).value.toInt()
                }
            }
        } else {
            CmpApiModel.tcModel = null
        }

        // Queued calls are replayed only after the first update, once a model may exist; later
        // updates notify the registered event listeners instead.
        if (numUpdates == 0) {
            callResponder.purgeQueuedCalls()
        } else {
            CmpApiModel.eventQueue.exec()
        }
        numUpdates += 1
    }

    fun disable() {
        CmpApiModel.disabled = true
        CmpApiModel.cmpStatus = CmpStatus.ERROR
    }
}
