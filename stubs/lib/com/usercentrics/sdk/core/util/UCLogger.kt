// Stand-in for the consent SDK's logger interface (not in the tree), with the calls its services make.
package com.usercentrics.sdk.core.util

internal interface UCLogger {
    fun error(message: String, throwable: Throwable? = null)
    fun debug(message: String)
}
