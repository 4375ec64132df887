/*
 * Names the TCF event stages, each built with its lowercase event string.
 */
package com.usercentrics.tcf.cmpApi

enum class EventStatus(text: String) {
    TC_LOADED("tcloaded"),
    CMP_UI_SHOWN("cmpuishown"),
    USER_ACTION_COMPLETE("useractioncomplete")
}
