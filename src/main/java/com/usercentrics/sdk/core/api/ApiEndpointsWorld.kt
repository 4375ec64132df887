/*
 * Holds one base URL as a compile-time constant for CDN requests.
 */
package com.usercentrics.sdk.core.api

internal object ApiEndpointsWorld {
    internal const val cdn = "https://api.usercentrics.eu"
}
