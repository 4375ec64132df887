/*
 * Holds one base URL as a compile-time constant for CDN requests.
 */
package com.usercentrics.sdk.core.api

internal object ApiEndpointsEurope {
    internal const val cdn = "https://config.eu.usercentrics.eu"
}
