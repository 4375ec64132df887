/*
 * Takes an Int listener id, removes it from the shared CmpApiModel event queue and returns the
 * queue's result as a Boolean response. Any non-Int parameter throws.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.cmpApi.CmpApiModel

internal class RemoveEventListenerCommand(
    callback: (List<Any?>?) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: (List<Any?>?) -> Unit
) : Command(callback, param, listenerId, next) {

    override fun getResponse(onFinish: (CommandRespType) -> Unit) {
        if (param !is Int) {
            throw Throwable("Invalid Parameter")
        }

        val eventQueue = CmpApiModel.eventQueue
        val success = eventQueue.remove((param as Int))

        onFinish(CommandRespType.Boolean(success))
    }

}
