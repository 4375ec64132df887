/*
 * Sends podcast page impressions as GET requests through the given Volley RequestQueue and records
 * failed requests in Crashlytics.
 */
package de.jalriro.audionow.ui.util

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * This class can be used to send measurement events via RequestQueue to the approriate analytics-server
 */

class BasicMeasurements(private val requestQueue: RequestQueue) {

    fun trackViewPodcast(podcastId: String) {
        // For podcast id 42 the query carries index_name=audionow-app-android and
        // page_impression=/podcast/42.
        val url = "$BASE_URL?index_name=$INDEX_NAME&page_impression=/podcast/$podcastId"
        // The success listener is null, so the response is ignored and only errors are handled.
        val request = StringRequest(
            Request.Method.GET, url,
            null,
            { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        )
        requestQueue.add(request)
    }

    companion object {
        const val BASE_URL = "https://measurement.example"
        const val INDEX_NAME = "audionow-app-android"
    }
}
