package com.usercentrics.tcf.cmpApi

/**
 * Neither subclass overrides equals, so two instances with the same value are not equal.
 */
sealed class ValidType {
    class Int(val value: kotlin.Int) : ValidType()
    class String(val value: kotlin.String) : ValidType()
}
