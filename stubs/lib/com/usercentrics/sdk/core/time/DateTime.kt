// Stand-in for the consent SDK's DateTime (not in the tree): the current time, as its caches and consents stamp it
// (milliseconds).
package com.usercentrics.sdk.core.time

internal class DateTime {
    fun timestamp(): Long = System.currentTimeMillis()
}
