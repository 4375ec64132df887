/*
 * Synchronous GET and POST calls that return the response body text directly.
 */
package com.usercentrics.sdk.core.api.http

internal interface HttpClient {
    fun get(url: String, headers: HttpHeaders): String
    fun post(url: String, headers: HttpHeaders, bodyData: String): String
}
