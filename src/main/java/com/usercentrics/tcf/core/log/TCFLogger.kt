/*
 * Declares a logging contract with warning, error and debug levels, each accepting an optional
 * cause.
 */
package com.usercentrics.tcf.core.log

interface TCFLogger {
    fun warning(message: String, cause: Throwable? = null)
    fun error(message: String, cause: Throwable? = null)
    fun debug(message: String, cause: Throwable? = null)
}
