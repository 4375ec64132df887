/*
 * Wraps a Volley JSON request so that each successful response is parsed with the charset named in
 * its headers and then cached for a fixed ten minutes, whatever cache lifetime the server sends.
 * parseNetworkResponse builds the JSON object first and the cache entry second, and turns any
 * exception into a ParseError for the error listener.
 */
package de.jalriro.audionow.data.network

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Calendar

class CachedJsonObjectRequest(method: Int, url: String, jsonRequest: JSONObject?, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) :
    JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {

        return try {
            // toJsonObject runs before toCacheEntry, so a body that fails to parse is never
            // cached.
            Response.success(toJsonObject(response), toCacheEntry(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (e: JSONException) {
            Response.error(ParseError(e))
        } catch (e: Exception) {
            // This catch also covers an unknown charset name, which makes Charset.forName throw an
            // IllegalArgumentException; that failure also becomes a ParseError.
            Response.error(ParseError(e))
        }
    }

    private fun toJsonObject(response: NetworkResponse): JSONObject {
        return JSONObject(String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers))))
    }

    private fun toCacheEntry(response: NetworkResponse): Cache.Entry {
        val headers = response.headers
        // When there is no Date header, the current time is used instead; a missing Last-Modified
        // header falls back the same way on the next line.
        val serverDate = headers?.get("Date")?.let { HttpHeaderParser.parseDateAsEpoch(it) } ?:Calendar.getInstance().time.time
        val lastModDate = headers?.get("Last-Modified")?.let { HttpHeaderParser.parseDateAsEpoch(it) }?: Calendar.getInstance().time.time

        val tenMinutes:Long = 10 * 60 * 1000

        // The expiry is an absolute epoch time. For example, a response at 1,000,000 ms expires at
        // 1,600,000 ms. ttl and softTtl get the same value, so the entry goes straight from fresh
        // to expired with no soft-refresh window.
        val expireDate = System.currentTimeMillis()+tenMinutes

        // parseCacheHeaders can return null, and then an empty entry is used, so the ten-minute
        // lifetime still applies.
        val cacheEntry = HttpHeaderParser.parseCacheHeaders(response) ?: Cache.Entry()
        cacheEntry.data = response.data
        cacheEntry.softTtl = expireDate
        cacheEntry.ttl = expireDate
        cacheEntry.serverDate = serverDate
        cacheEntry.lastModified = lastModDate
        cacheEntry.responseHeaders = response.headers
        return cacheEntry
    }
}
