/*
 * Sends JSON requests through a TCFHttpClient and reports the response body string, or the
 * failure, through callbacks. fetch and post both go through absCall, which sends a GET when the
 * body is null or blank and a POST otherwise. Both kinds of request carry the same Accept and
 * credentials headers.
 */
package com.usercentrics.tcf.core

import com.usercentrics.tcf.TCFHttpClient

class Json(private val tcfHttpClient: TCFHttpClient) {
    private fun absCall(
        url: String,
        body: String?,
        sendCookies: Boolean,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // sendCookies is sent as the text "true" or "false" in the
        // Access-Control-Allow-Credentials header.
        val headers = mapOf(
            "Accept" to "application/json",
            "Access-Control-Allow-Credentials" to sendCookies.toString()
        )

        when {
            // A post whose body is blank, such as " ", still goes out as a GET without that body.
            body.isNullOrBlank() ->{
                tcfHttpClient.get(
                    url,
                    headers = headers,
                    success = {
                        onSuccess(it)
                    },
                    failure = {
                        onError(it)
                    }
                )

            }
            else -> {
                tcfHttpClient.post(
                    url,
                    body,
                    headers = headers,
                    success = {
                        onSuccess(it)
                    },
                    failure = {
                        onError(it)
                    }
                )
            }

        }
    }

    fun post(
        url: String,
        body: String,
        sendCookies: Boolean = false,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) =
        absCall(url, body, sendCookies, onSuccess, onError)

    fun fetch(
        url: String,
        sendCookies: Boolean = false,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) =
        absCall(url, null, sendCookies, onSuccess, onError)
}
