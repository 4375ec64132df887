/*
 * Loads three migration lists over HTTP through a shared Volley queue and returns each as a map
 * keyed by entry id. Each suspend getter wraps sendRequest in suspendCoroutine, resuming with the
 * built map on success or throwing the delivered VolleyError on failure. sendRequest parses the
 * body with Gson into Migrations, and any exception thrown during parsing or inside the success
 * callback becomes a ParseError on the failure path. Network errors are also logged to Crashlytics
 * along with the URL, and every request uses the retry policy from the companion constants.
 */
package de.jalriro.audionow.data.datasources.remote

import com.android.volley.DefaultRetryPolicy
import com.android.volley.ParseError
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import de.jalriro.audionow.data.datasources.remote.model.Migrations
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MigrationRemoteDataSourceImpl(
    private val requestQueue: RequestQueue
) : MigrationRemoteDataSource {
    /**
     * If the same id appears more than once, the later entry overwrites the earlier one, and an
     * empty list yields an empty map. A null imageInfo throws inside sendRequest's try block, so
     * the caller receives a ParseError.
     */
    override suspend fun getPodcasts(): HashMap<String, MigrationRemoteDataSource.Media> {
        return suspendCoroutine { cont ->
            sendRequest("https://api-v4.media-app.example/api/v4/migration/podcasts.json",
                { migrations ->
                    val podcasts = HashMap<String, MigrationRemoteDataSource.Media>()
                    migrations.forEach { migration ->
                        podcasts[migration.id] =
                            MigrationRemoteDataSource.Media(migration.uid, migration.imageInfo!!)
                    }
                    cont.resume(podcasts)
                }, { error ->
                    cont.resumeWithException(error)
                }
            )
        }
    }

    override suspend fun getStreams(): HashMap<String, MigrationRemoteDataSource.Media> {
        return suspendCoroutine { cont ->
            sendRequest("https://api-v4.media-app.example/api/v4/migration/audiostreams.json",
                { migrations ->
                    val streams = HashMap<String, MigrationRemoteDataSource.Media>()
                    migrations.forEach { migration ->
                        streams[migration.id] =
                            MigrationRemoteDataSource.Media(migration.uid, migration.imageInfo!!)
                    }
                    cont.resume(streams)
                }, { error ->
                    cont.resumeWithException(error)
                }
            )
        }
    }

    /**
     * Unlike the podcast and stream lookups, this keeps only the uid and never reads imageInfo.
     */
    override suspend fun getEpisodes(): HashMap<String, String> {
        return suspendCoroutine { cont ->
            sendRequest("https://api-v4.media-app.example/api/v4/migration/episodes.json",
                { migrations ->
                    val episodes = HashMap<String, String>()
                    migrations.forEach { migration ->
                        episodes[migration.id] = migration.uid
                    }
                    cont.resume(episodes)
                }, { error ->
                    cont.resumeWithException(error)
                }
            )
        }
    }

    /**
     * The success callback runs inside the try block, so the caller's map building is covered by
     * the same ParseError conversion.
     */
    private fun sendRequest(
        url: String,
        success: (Migrations) -> Unit,
        failure: (VolleyError) -> Unit
    ) {
        val request = StringRequest(
            com.android.volley.Request.Method.GET, url,
            { response ->
                try {
                    val migrations = Gson().fromJson(response, Migrations::class.java)
                    success(migrations)
                } catch (e: Exception) {
                    failure(ParseError(e))
                }
            },
            { e ->
                FirebaseCrashlytics.getInstance().log(url)
                FirebaseCrashlytics.getInstance().recordException(e)
                failure(e)
            })
        // Volley adds timeout times the multiplier after each retry, so with 60000 ms, 3 retries
        // and a multiplier of 1 the attempts time out at 60, 120, 240 and 480 seconds.
        val retryPolicy = DefaultRetryPolicy(
            RETRY_POLICY_TIMEOUT_MS,
            RETRY_POLICY_NUM_RETRIES,
            RETRY_POLICY_BACKOFF_MULT
        )
        request.retryPolicy = retryPolicy
        requestQueue.add(request)
    }

    companion object {
        const val RETRY_POLICY_TIMEOUT_MS = 60_000
        const val RETRY_POLICY_NUM_RETRIES = 3
        const val RETRY_POLICY_BACKOFF_MULT = 1f
    }
}
