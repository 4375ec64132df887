/*
 * Fetches one episode's JSON through a Volley queue and turns the callback into a suspend
 * function. The CachedRequest is parsed into EpisodeRemote. On success the coroutine resumes with
 * the parsed response. On failure the URL is logged to Crashlytics and the Volley error is thrown
 * to the caller.
 */
package de.jalriro.audionow.data.datasources.remote

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.remote.model.EpisodeRemote
import de.jalriro.audionow.data.datasources.remote.utils.CachedRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class EpisodeRemoteDataSourceImpl(private val requestQueue: RequestQueue) :
    EpisodeRemoteDataSource {

    override suspend fun getEpisode(episodeId: String): EpisodeRemote =
        suspendCoroutine { continuation ->
            val url = "https://api-v4.media-service.example/api/v4/episode/$episodeId.json"

            val request = CachedRequest(
                url,
                EpisodeRemote::class.java,
                Response.Listener { response ->
                    // Report episodes that come back with a blank permalink
                    if (response.data.permalink?.isBlank() == true) {
                        // This only records a non-fatal report and the episode is still returned.
                        // A null permalink is not reported, because the check needs a value that
                        // is both non-null and blank.
                        FirebaseCrashlytics.getInstance().recordException(
                            IllegalArgumentException("Episode with id: ${response.data.id}, title: ${response.data.title} from podcast id: UNKNOW doesn't have a permalink in remote")
                        )
                    }
                    continuation.resume(response)
                },
                Response.ErrorListener { error ->
                    FirebaseCrashlytics.getInstance().log(url)
                    continuation.resumeWithException(error)
                }
            )
            requestQueue.add(request)
        }

}
