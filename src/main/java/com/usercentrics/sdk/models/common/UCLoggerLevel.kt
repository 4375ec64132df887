/*
 * Logging levels declared from NONE through ERROR and WARNING to DEBUG.
 */
package com.usercentrics.sdk.models.common

public enum class UCLoggerLevel {
    NONE,
    ERROR,
    WARNING,
    DEBUG
}
