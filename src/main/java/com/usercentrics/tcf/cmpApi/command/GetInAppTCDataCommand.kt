/*
 * Validates the parameter, reads it as vendor ids or null, and hands an InAppTCData built from
 * them to onFinish as a Response.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.cmpApi.response.InAppTCData

internal class GetInAppTCDataCommand(
    callback: (List<Any?>?) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: (List<Any?>?) -> Unit
) : GetTCDataCommand(callback, param, listenerId, next) {

    override fun getResponse(onFinish: (CommandRespType) -> Unit) {
        throwIfParamInvalid()

        val vendorIds = (param as List<Int>?)
        // Unlike the parent command, the listener id is not passed.
        val response = InAppTCData(vendorIds)

        onFinish(CommandRespType.Response(response))
    }

}
