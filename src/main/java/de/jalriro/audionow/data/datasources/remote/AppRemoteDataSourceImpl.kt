/*
 * Fetches the app data by queueing a Volley CachedRequest that is parsed into AppRemote.
 * suspendCoroutine bridges the request's callbacks to a suspend function. On success the caller
 * resumes with the parsed object; on failure the URL and the exception go to Crashlytics and the
 * error is thrown to the caller.
 */
package de.jalriro.audionow.data.datasources.remote

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.remote.model.AppRemote
import de.jalriro.audionow.data.datasources.remote.utils.CachedRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AppRemoteDataSourceImpl(
    private val requestQueue: RequestQueue
): AppRemoteDataSource {

    /**
     * suspendCoroutine cannot be cancelled, so the caller stays suspended until one of the
     * listeners resumes it.
     */
    override suspend fun fetchAppData(): AppRemote = suspendCoroutine {
        requestQueue.add(CachedRequest("https://api-v4.listenhub.example/api/v4/app.json", AppRemote::class.java,
                Response.Listener { appRemote ->
                    it.resume(appRemote)
                },
                Response.ErrorListener { error ->
                    FirebaseCrashlytics.getInstance().log("https://api-v4.listenhub.example/api/v4/app.json")
                    // Unlike the other sources here, this one records the exception itself as well
                    // as logging the URL.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    it.resumeWithException(error)
                }))
    }
}
