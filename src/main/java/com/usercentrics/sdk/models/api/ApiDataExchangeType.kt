/*
 * Enum giving each constant an integer code: 1, 4, and -1 for UNKNOWN.
 */
package com.usercentrics.sdk.models.api

internal enum class ApiDataExchangeType(val i: Int) {
    DATA_LAYER(1),
    WINDOW_EVENT(4),
    UNKNOWN(-1)
}
