/*
 * Lists the two layout choices that the CCPA second layer settings hold as their variant.
 */
package com.usercentrics.sdk.models.ccpa

enum class CCPASecondLayerVariant {
    CENTER, SIDE,
}
