/*
 * Supplies the current time as a Long through a single now method.
 */
package com.usercentrics.tcf.core.time

interface TCFDateTime {
    fun now(): Long
}
