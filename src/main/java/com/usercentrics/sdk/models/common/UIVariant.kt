/*
 * The three UI variants: default, CCPA and TCF.
 */
package com.usercentrics.sdk.models.common

public enum class UIVariant {
    DEFAULT,
    CCPA,
    TCF
}
