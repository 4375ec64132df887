/*
 * Lists the CMP UI display states, each built with a lowercase text.
 */
package com.usercentrics.tcf.cmpApi

enum class DisplayStatus(text: String) {
    VISIBLE("visible"),
    HIDDEN("hidden"),
    DISABLED("disabled")
}
