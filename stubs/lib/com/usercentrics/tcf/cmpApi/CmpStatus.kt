// Stand-in for the TCF library's CMP status (not in the tree), as the CMP API sets and reports it.
package com.usercentrics.tcf.cmpApi

/**
 * The TCF API's cmpStatus can also be "stub", and this stub's enum has no value for it.
 */
enum class CmpStatus {
    LOADING,
    LOADED,
    ERROR
}
