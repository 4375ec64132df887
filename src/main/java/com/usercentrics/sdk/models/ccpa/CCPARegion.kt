/*
 * Region values that CCPAOptions uses for its displayCmpOnlyToRegionUsers setting.
 */
package com.usercentrics.sdk.models.ccpa

enum class CCPARegion {
    US_CA_ONLY,
    US
}
