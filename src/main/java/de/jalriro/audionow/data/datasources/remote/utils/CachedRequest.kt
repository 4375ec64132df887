/*
 * A Volley GET request that parses the JSON body into classOf with Gson and stores the response in
 * Volley's cache with a fixed ten-minute lifetime, whatever the server's cache headers say about
 * expiry. The listener is guarded by mLock and is shared by cancel and deliverResponse. A flag set
 * by addMarker when Volley reports a soft-expired cache hit makes deliverResponse skip the
 * listener from then on.
 */
package de.jalriro.audionow.data.datasources.remote.utils

import com.android.volley.Cache
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson

import java.nio.charset.Charset
import java.util.Calendar

class CachedRequest<T>(url : String,private val classOf : Class<T>, var mListener: Response.Listener<T>?, errorListener: Response.ErrorListener)
    : Request<T>(Method.GET, url, errorListener) {

    companion object {
        /**
         * With multiplier 1.0, DefaultRetryPolicy doubles the timeout on each retry, so up to four
         * attempts wait 5000, 10000, 20000 and 40000 ms.
         */
        const val RETRY_POLICY_TIMEOUT_MS = 5000
        const val RETRY_POLICY_NUM_RETRIES = 3
        const val RETRY_POLICY_BACKOFF_MULTI = 1.0F
    }

    private var isIntermediateResponse = false
    private val mLock = Any()

    init {
        setRetryPolicy(
            DefaultRetryPolicy(
                RETRY_POLICY_TIMEOUT_MS,
                RETRY_POLICY_NUM_RETRIES,
                RETRY_POLICY_BACKOFF_MULTI
            )
        )
    }

    override fun cancel() {
        super.cancel()
        // The listener is cleared under mLock, so a response delivered after cancel finds no
        // listener.
        synchronized(mLock) { mListener = null }
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return try {
            // The body is decoded with the platform default charset, not the one in the response
            // headers.
            Response.success(
                Gson().fromJson(String(response.data, Charset.defaultCharset()), classOf),
                toCacheEntry(response)
            )
        } catch (e: java.lang.Exception) {
            Response.error(ParseError(e))
        }
    }

    override fun deliverResponse(response: T) {
        val listener: Response.Listener<T>?
        synchronized(mLock) { listener = mListener }
        if (listener != null && !isIntermediateResponse) {
            listener.onResponse(response)
        }
    }

    override fun addMarker(tag: String?) {
        super.addMarker(tag)
        if (tag != null && tag == "cache-hit-refresh-needed") {
            isIntermediateResponse = true
        }
    }

    private fun toCacheEntry(response: NetworkResponse): Cache.Entry {
        val cacheDate: Long = response.headers?.get("Date")?.let { HttpHeaderParser.parseDateAsEpoch(it) }
            ?: Calendar.getInstance().time.time

        val lastModDate: Long = response.headers?.get("Last-Modified")?.let { HttpHeaderParser.parseDateAsEpoch(it) }
            ?: Calendar.getInstance().time.time

        // Set ttl and softTtl to expire in 10 minutes.
        val tenMinutes: Long = 10 * 60 * 1000
        // For example, a response parsed at 1,000,000 ms gets ttl 1,600,000.
        val ttl = System.currentTimeMillis() + tenMinutes

        // Copy everything but set the modified ttl and cacheDate
        val oldEntry = HttpHeaderParser.parseCacheHeaders(response) ?: Cache.Entry()
        oldEntry.data = response.data
        // softTtl equals ttl, so the entry has no window where it is stale but still served while
        // being refreshed.
        oldEntry.softTtl = ttl // Change the ttl
        oldEntry.ttl = ttl // Change the ttl
        oldEntry.serverDate = cacheDate
        oldEntry.lastModified = lastModDate
        oldEntry.responseHeaders = response.headers
        return oldEntry
    }
}
