/*
 * Holds one deferred API call: command name, version, callback and parameters.
 */
package com.usercentrics.tcf.cmpApi

data class APIArgs(
    var command: String,
    var version: Int,
    var callback: (List<Any?>) -> Unit,
    var params: List<Any>
)
