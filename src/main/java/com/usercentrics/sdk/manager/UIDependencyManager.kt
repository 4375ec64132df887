/*
 * Groups the cookie information API and a logger as two read-only properties.
 */
package com.usercentrics.sdk.manager

import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.UCCookieInformationApi

internal class UIDependencyManager(
    val cookieInformationApi: UCCookieInformationApi,
    val logger: UCLogger
)
