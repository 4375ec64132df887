/*
 * Turns callback-based Volley requests for a podcast's details and its episode pages into suspend
 * functions. Each method builds a URL, queues a CachedRequest that parses the JSON into the given
 * model class, and suspends. The success listener then resumes the coroutine with the result; the
 * error listener logs the URL to Crashlytics and throws the VolleyError.
 */
package de.jalriro.audionow.data.datasources.remote

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.remote.model.EpisodesPageRemote
import de.jalriro.audionow.data.datasources.remote.model.PodcastRemote
import de.jalriro.audionow.data.datasources.remote.utils.CachedRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PodcastRemoteDataSourceImpl(private val requestQueue: RequestQueue) : PodcastRemoteDataSource {
    override suspend fun getPodcast(podcastId: String): PodcastRemote = suspendCoroutine { continuation ->
        val type = PodcastRemote::class.java
        val url = "https://api.podcast-host.example/api/v4/media/$podcastId.json"
        val request = CachedRequest(
            url,
            type,
            { response: PodcastRemote ->
                if (response.permalink.isNullOrBlank()) {
                    // A blank or missing permalink is only reported as a non-fatal exception, and
                    // the podcast is still returned below.
                    FirebaseCrashlytics.getInstance().recordException(
                        IllegalArgumentException(
                            "Podcast with id: ${response.uid}, title: ${response.title} " +
                                    "doesn't have a permalink in remote"
                        )
                    )
                }
                continuation.resume(response)
            },
            { error: VolleyError ->
                FirebaseCrashlytics.getInstance().log(url)
                continuation.resumeWithException(error)
            })
        // Adding the request returns at once; the coroutine resumes only when one of the listeners
        // above runs.
        requestQueue.add(request)
    }

    override suspend fun getEpisodesPage(podcastId: String, pageNumber: Int): EpisodesPageRemote = suspendCoroutine { continuation ->
        val type = EpisodesPageRemote::class.java
        // Page 0 requests the URL with no page parameter. Any other value is appended as is, with
        // no range check; for example, 3 becomes ?page=3.
        val url = if (pageNumber == 0) {
            "https://api.podcast-host.example/api/v4/podcast/$podcastId/episodes.json"
        } else {
            "https://api.podcast-host.example/api/v4/podcast/$podcastId/episodes.json?page=$pageNumber"
        }
        val request = CachedRequest(
            url,
            type,
            { response: EpisodesPageRemote -> continuation.resume(response) },
            { error: VolleyError ->
                FirebaseCrashlytics.getInstance().log(url)
                continuation.resumeWithException(error)
            })
        requestQueue.add(request)
    }
}
