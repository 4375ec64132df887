/*
 * Maps command names to handlers that take an optional argument list.
 */
package com.usercentrics.tcf.cmpApi

data class CustomCommands(
    var commands: Map<String, (List<Any?>?) -> Unit>
)
