/*
 * Names each supported command kind with the label string that identifies it in TCF API calls.
 */
package com.usercentrics.tcf.cmpApi.command

internal enum class TCFCommand(val label: String) {

    PING("ping"),
    GET_TC_DATA("getTCData"),
    GET_IN_APP_TC_DATA("getInAppTCData"),
    GET_VENDOR_LIST("getVendorList"),
    ADD_EVENT_LISTENER("addEventListener"),
    REMOVE_EVENT_LISTENER("removeEventListener")

}
