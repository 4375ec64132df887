package com.usercentrics.tcf.cmpApi

/**
 * Two instances with the same value are equal.
 */
sealed class ValidType {
    data class Int(val value: kotlin.Int) : ValidType()
    data class String(val value: kotlin.String) : ValidType()
}
