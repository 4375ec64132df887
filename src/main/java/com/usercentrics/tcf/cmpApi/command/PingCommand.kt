/*
 * Ignores its parameter and answers each call with a new Ping, which reads the model state at
 * construction.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.cmpApi.response.Ping

internal class PingCommand(
    callback: (List<Any?>?) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: (List<Any?>?) -> Unit
) : Command(callback, param, listenerId, next) {

    override fun getResponse(onFinish: (CommandRespType) -> Unit) {
        onFinish(CommandRespType.Response(Ping()))
    }

}
