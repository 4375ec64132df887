/*
 * Answers a TC data request: checks the parameter, reads it as vendor ids and hands TCData with
 * the listener id to onFinish as a Response.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.cmpApi.response.TCData

internal open class GetTCDataCommand(
    callback: (List<Any?>?) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: (List<Any?>?) -> Unit
) : Command(callback, param, listenerId, next) {

    override fun getResponse(onFinish: (CommandRespType) -> Unit) {
        throwIfParamInvalid()

        val vendorIds = (param as List<Int>?)
        val response = TCData(vendorIds, listenerId)

        onFinish(CommandRespType.Response(response))
    }

    fun throwIfParamInvalid() {
        // A null parameter passes, but an empty list throws, because none is true for it.
        if (param != null &&
            (param !is List<*>
                    || (param as List<*>).none { it is Int })
        ) {
            throw Throwable("Invalid Parameter")
        }
    }

}
