/*
 * Defines API_KEY as the standard TCF API function name.
 */
package com.usercentrics.tcf.cmpApi

internal const val API_KEY = "__tcfapi"
