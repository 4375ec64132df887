/*
 * Routes TCF API calls either to built-in command handlers or to user-supplied custom commands.
 * apiCall checks the version, answers unknown commands with a failure result and runs custom-only
 * commands directly. It answers ping at once and queues every other call while the shared
 * CmpApiModel holds no TC model. purgeQueuedCalls later feeds the queued calls back through
 * apiCall, reading the same global model state that CmpApi writes.
 */
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.cmpApi.command.CommandMap
import com.usercentrics.tcf.cmpApi.command.TCFCommand
import com.usercentrics.tcf.core.log.TCFLogger

internal class CallResponder(
    private val customCommands: CustomCommands?,
    tcfHttpClient: TCFHttpClient,
    logger: TCFLogger
) {
    private val commandMap = CommandMap(tcfHttpClient, logger)
    private var callQueue: MutableList<APIArgs> = mutableListOf()

    init {
        purgeQueuedCalls()
    }

    fun apiCall(
        commandName: String,
        version: Int,
        callback: (List<Any?>) -> Unit,
        params: List<Any>
    ) {
        // An unsupported version gets [null, false] and ends the call. This happens before the
        // disabled check, so a disabled API still answers such calls.
        if (!SupportedVersions.has(ValidType.Int(version))) {
            callback(listOf(null, false))
            return
        }
        if (!(callback is Function<*>)) {
            throw Throwable("invalid callback function")
        }
        if (CmpApiModel.disabled) return
        if (!isCustomCommand(commandName) && !isBuiltInCommand(commandName)) {
            callback(listOf(null, false))
        } else {
            // A name that exists only as a custom command runs that command with the raw params,
            // and the caller's callback is not invoked here.
            if (isCustomCommand(commandName) && !isBuiltInCommand(commandName)) {
                if (customCommands != null) {
                    val command = customCommands.commands.get(commandName) as ((List<Any?>) -> Unit)?
                    command?.invoke(params)
                    return
                }
            }
            // Ping is answered even before any TC model exists. When a custom command overrides a
            // built-in one, the custom command becomes the handler's callback and the caller's
            // callback becomes nextCallback. params must hold at least one element, since
            // params[0] becomes consentData.
            if (commandName == TCFCommand.PING.label) {
                if (isCustomCommand(commandName)) {
                    if (customCommands != null) {
                        val command = customCommands.commands.get(commandName) as ((List<Any?>) -> Unit)?
                        if (command != null) {
                            commandMap.getCommand(
                                commandName = commandName,
                                callback = command,
                                consentData = params[0],
                                tcf = null,
                                nextCallback = callback
                            )
                        }
                        return
                    }
                }
                commandMap.getCommand(
                    commandName = commandName,
                    callback = callback,
                    consentData = params[0]
                )
            } else {
                // Built-in commands other than ping wait in callQueue until a TC model is set.
                if (CmpApiModel.tcModel == null) {
                    callQueue.add(
                        APIArgs(
                            command = commandName,
                            version = version,
                            callback = callback,
                            params = params
                        )
                    )
                } else {
                    if (isCustomCommand(commandName) && isBuiltInCommand(commandName)) {
                        if (customCommands != null) {
                            val command = customCommands.commands.get(commandName) as ((List<Any?>) -> Unit)?
                            if (command != null) {
                                commandMap.getCommand(
                                    commandName = commandName,
                                    callback = command,
                                    consentData = params[0],
                                    tcf = null,
                                    nextCallback = callback
                                )
                            }
                            return
                        }
                    }
                    commandMap.getCommand(commandName, callback, params[0])
                }
            }
        }
    }

    /**
     * The queue is swapped for a new list before replaying. Calls that apiCall re-queues while the
     * model is still null therefore land in the fresh list, not the one being iterated, and are
     * not replayed again in this pass.
     */
    fun purgeQueuedCalls() {
        val callQueueOld = callQueue
        callQueue = mutableListOf()
        callQueueOld.forEach {
            apiCall(
                commandName = it.command,
                version = it.version,
                callback = it.callback,
                params = it.params
            )
        }
    }

    private fun isCustomCommand(commandName: String): Boolean {
        // Only function values count as custom commands; any other value stored under the name is
        // ignored.
        return customCommands?.commands?.get(commandName) is Function<*>
    }

    private fun isBuiltInCommand(commandName: String): Boolean {
        // A name counts as built in when CommandMap's single-argument lookup returns a non-null
        // command.
        return commandMap.getCommand(commandName) != null
    }
}
