/*
 * Callback-based GET and POST contract, where onSuccess receives the body text and onError
 * receives the thrown failure; headers may be left null.
 */
package com.usercentrics.sdk.core.api.http

internal interface HttpRequests {
    fun get(
        url: String,
        headers: HttpHeaders? = null,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun post(
        url: String,
        bodyData: String,
        headers: HttpHeaders? = null,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    )
}
