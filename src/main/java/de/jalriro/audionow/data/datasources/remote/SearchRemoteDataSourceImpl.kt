/*
 * Runs a paged media search as a suspend function. The term is encoded into a query and a
 * CachedRequest is queued on the shared RequestQueue. The coroutine then resumes with the parsed
 * page, or throws the VolleyError after logging the URL to Crashlytics.
 */
package de.jalriro.audionow.data.datasources.remote

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.remote.model.MediaPageRemote
import de.jalriro.audionow.data.datasources.remote.utils.CachedRequest
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SearchRemoteDataSourceImpl(private val requestQueue: RequestQueue) : SearchRemoteDataSource {
    override suspend fun getSearchMediaPage(searchTerm: String, pageNumber: Int): MediaPageRemote = suspendCoroutine { continuation ->
        val type = MediaPageRemote::class.java
        // URL-encoding turns "a b" into "a+b". The asterisks are added after encoding, so they
        // stay literal and the query becomes q=*a+b*.
        val encodedTerm = URLEncoder.encode(searchTerm, "UTF-8")
        val url = "https://api.podcast-host.example/api/v4/search.json?q=*$encodedTerm*&page=$pageNumber"
        val request = CachedRequest(
            url,
            type,
            { response: MediaPageRemote -> continuation.resume(response) },
            { error: VolleyError ->
                FirebaseCrashlytics.getInstance().log(url)
                continuation.resumeWithException(error)
            })
        requestQueue.add(request)
    }
}
