/*
 * Holds one shared TCFDateTime; set must run before provide, which otherwise throws
 * NullPointerException.
 */
package com.usercentrics.tcf.core.time

internal object TCFDateTimeProvider {
    private var instance: TCFDateTime? = null

    fun provide(): TCFDateTime {
        return instance!!
    }

    fun set(tcfDateTime: TCFDateTime) {
        this.instance = tcfDateTime
    }

}
