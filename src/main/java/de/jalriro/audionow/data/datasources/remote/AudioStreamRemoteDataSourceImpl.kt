/*
 * Loads one audio stream's details from a media URL built from its id, bridging Volley callbacks
 * into a suspend function. A response with a blank permalink becomes an IllegalArgumentException,
 * so callers only receive streams that carry one. Network errors log the URL to Crashlytics and
 * are thrown to the caller.
 */
package de.jalriro.audionow.data.datasources.remote

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.remote.model.AudioStreamRemote
import de.jalriro.audionow.data.datasources.remote.utils.CachedRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AudioStreamRemoteDataSourceImpl(
    private val requestQueue: RequestQueue
): AudioStreamRemoteDataSource {

    override suspend fun getAudioStreamDetails(audioStreamId: String): AudioStreamRemote = suspendCoroutine {
        // For example, id abc gives a path ending in media/abc.json.
        val requestUrl = "https://api-v4.listenhub.example/api/v4/media/$audioStreamId.json"
        requestQueue.add(CachedRequest(requestUrl, AudioStreamRemote::class.java,
                Response.Listener { audioStreamRemote ->
                    if (audioStreamRemote.permalink.isBlank()){
                        // isBlank treats empty and whitespace-only permalinks alike as missing.
                        val exception = IllegalArgumentException("Audiostream with id: ${audioStreamRemote.uid}, title: ${audioStreamRemote.title} doesn't have a permalink in remote")
                        it.resumeWithException(exception)
                        // Leaves only the listener lambda, so resume is not called after
                        // resumeWithException; a second resume would throw IllegalStateException.
                        return@Listener
                    }
                    it.resume(audioStreamRemote)
                },
                Response.ErrorListener { error ->
                    FirebaseCrashlytics.getInstance().log(requestUrl)
                    it.resumeWithException(error)
                }))
    }
}
