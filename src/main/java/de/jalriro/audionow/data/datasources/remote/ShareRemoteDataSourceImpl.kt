/*
 * Resolves a share uid into deeplink media details as a suspend function. The uid is placed
 * directly into the URL path and a CachedRequest is queued on the shared RequestQueue. The
 * coroutine resumes with the parsed DeeplinkMediaRemote, or throws the VolleyError after its URL
 * is logged to Crashlytics.
 */
package de.jalriro.audionow.data.datasources.remote

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.remote.model.DeeplinkMediaRemote
import de.jalriro.audionow.data.datasources.remote.utils.CachedRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ShareRemoteDataSourceImpl(private val requestQueue: RequestQueue) : ShareRemoteDataSource {
    override suspend fun getShareDetails(uid: String): DeeplinkMediaRemote = suspendCoroutine { continuation ->
        val type = DeeplinkMediaRemote::class.java
        val url = "https://api.podcast-host.example/api/v4/share/$uid.json"
        val request = CachedRequest(
            url,
            type,
            { response: DeeplinkMediaRemote -> continuation.resume(response) },
            { error: VolleyError ->
                FirebaseCrashlytics.getInstance().log(url)
                continuation.resumeWithException(error)
            })
        requestQueue.add(request)
    }
}
