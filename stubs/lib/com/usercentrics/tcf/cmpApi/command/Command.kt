// Stand-in for the TCF library's command runtime (not in the tree), as the CMP API's commands and its call
// responder use it: a command answers when it is built, the command map builds the built-in command of a name,
// and a GVLData carries a vendor list handed in with getVendorList.
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.cmpApi.EventItem
import com.usercentrics.tcf.core.log.TCFLogger
import com.usercentrics.tcf.core.model.gvl.Feature
import com.usercentrics.tcf.core.model.gvl.Purpose
import com.usercentrics.tcf.core.model.gvl.Stack
import com.usercentrics.tcf.core.model.gvl.Vendor

internal sealed class CommandRespType {
    class Response(val value: com.usercentrics.tcf.cmpApi.response.Response) : CommandRespType()
    class VendorList(val value: com.usercentrics.tcf.core.model.gvl.VendorList) : CommandRespType()
    class Boolean(val value: kotlin.Boolean) : CommandRespType()
}

/**
 * Answers when it is built: callback, then next, get [response, true]; a command whose parameter is
 * invalid answers [null, false].
 */
internal abstract class Command(
    private val callback: (List<Any?>?) -> Unit,
    protected var param: Any?,
    protected val listenerId: Int?,
    private val next: (List<Any?>?) -> Unit
) {
    init {
        try {
            getResponse { response ->
                val value: Any = when (response) {
                    is CommandRespType.Response -> response.value
                    is CommandRespType.VendorList -> response.value
                    is CommandRespType.Boolean -> response.value
                }
                callback(listOf(value, true))
                next(listOf(value, true))
            }
        } catch (error: Throwable) {
            callback(listOf(null, false))
        }
    }

    abstract fun getResponse(onFinish: (CommandRespType) -> Unit)
}

internal class CommandMap(private val tcfHttpClient: TCFHttpClient, private val logger: TCFLogger) {

    /** The built-in command of this name, or null. */
    fun getCommand(commandName: String): TCFCommand? = TCFCommand.values().firstOrNull { it.label == commandName }

    /** Runs the built-in command of this name with its parameter (consentData); null when there is none. */
    @Suppress("UNUSED_PARAMETER") // tcf: every caller passes null
    fun getCommand(
        commandName: String,
        callback: (List<Any?>) -> Unit,
        consentData: Any?,
        tcf: Any? = null,
        nextCallback: (List<Any?>) -> Unit = {}
    ): Command? {
        val done: (List<Any?>?) -> Unit = { callback(it.orEmpty()) }
        val next: (List<Any?>?) -> Unit = { nextCallback(it.orEmpty()) }
        return when (getCommand(commandName)) {
            TCFCommand.PING -> PingCommand(done, consentData, null, next)
            TCFCommand.GET_TC_DATA -> GetTCDataCommand(done, consentData, null, next)
            TCFCommand.GET_IN_APP_TC_DATA -> GetInAppTCDataCommand(done, consentData, null, next)
            TCFCommand.GET_VENDOR_LIST -> GetVendorListCommand(done, consentData, null, next, tcfHttpClient, logger)
            // A listener is queued and gets the TC data at once, with the id it is queued under.
            TCFCommand.ADD_EVENT_LISTENER ->
                GetTCDataCommand(done, consentData, CmpApiModel.eventQueue.add(EventItem(done, consentData, next)), next)
            TCFCommand.REMOVE_EVENT_LISTENER -> RemoveEventListenerCommand(done, consentData, null, next)
            null -> null
        }
    }
}

data class GVLData(
    val versionOrVendorList: Any?,
    val lastUpdated: String?,
    val gvlSpecificationVersion: Int?,
    val vendorListVersion: Int?,
    val tcfPolicyVersion: Int?,
    val vendors: Map<String, Vendor>?,
    val features: Map<String, Feature>?,
    val purposes: Map<String, Purpose>?,
    val specialFeatures: Map<String, Feature>?,
    val specialPurposes: Map<String, Purpose>?,
    val stacks: Map<String, Stack>?
)
