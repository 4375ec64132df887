/*
 * Adapts the synchronous HttpClient into the callback-based HttpRequests. Each call launches a
 * coroutine in a new MainScope, runs the client on Dispatchers.Default, then returns to the main
 * dispatcher to call onSuccess with the body or onError with the failure. Every request sends the
 * stored User-Agent merged with any caller headers, and GET and POST follow the same path.
 */
package com.usercentrics.sdk.core.api.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HttpRequestsImpl : HttpRequests {

    private val httpClient: HttpClient
    private val userAgentHeader: String

    constructor(httpClient: HttpClient, userAgentHeader: String) {
        this.httpClient = httpClient
        this.userAgentHeader = userAgentHeader
    }

    override fun get(
        url: String,
        headers: HttpHeaders?,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Because the coroutine is launched in MainScope, both callbacks run on the main
        // dispatcher, and only the client call inside withContext switches threads.
        MainScope().launch {
            try {
                val response = withContext(Dispatchers.Default) {
                    httpClient.get(url = url, headers = appendUserAgent(headers))
                }
                // This call sits inside the try, so an exception thrown by onSuccess itself is
                // also passed to onError.
                onSuccess(response)
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    override fun post(
        url: String,
        bodyData: String,
        headers: HttpHeaders?,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        MainScope().launch {
            try {
                val response = withContext(Dispatchers.Default) {
                    httpClient.post(
                        url = url,
                        headers = appendUserAgent(headers),
                        bodyData = bodyData
                    )
                }
                onSuccess(response)
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    // Starts with the User-Agent header; headers passed by the caller are added on top and may replace it.
    private fun appendUserAgent(headers: HttpHeaders?): HttpHeaders {
        val map = mutableMapOf("User-Agent" to userAgentHeader)
        // With caller headers {"Accept": "a"}, the result is {"User-Agent": stored agent,
        // "Accept": "a"}. Keys are case-sensitive, so "user-agent" adds a second entry instead of
        // replacing the stored one.
        headers?.map?.forEach { (key, value) -> map[key] = value }
        return HttpHeaders(map)
    }
}
