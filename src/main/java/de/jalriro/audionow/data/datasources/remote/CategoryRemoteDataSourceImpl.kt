/*
 * Loads one page of a category's media list by putting the category id into the path and the page
 * number into the query. Volley callbacks are bridged to a suspend function. The parsed page is
 * returned as is; on error the URL is logged to Crashlytics and the error is thrown to the caller.
 */
package de.jalriro.audionow.data.datasources.remote

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.remote.model.CategoryPageRemote
import de.jalriro.audionow.data.datasources.remote.utils.CachedRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CategoryRemoteDataSourceImpl(
    private val requestQueue: RequestQueue
): CategoryRemoteDataSource {

    override suspend fun getCategoryPage(categoryId: String, pageNumber: Int): CategoryPageRemote = suspendCoroutine {
        // For example, categoryId news with pageNumber 2 gives a path ending in
        // category/news/media.json?page=2.
        val requestUrl = "https://api-v4.listenhub.example/api/v4/category/$categoryId/media.json?page=$pageNumber"
        requestQueue.add(CachedRequest(requestUrl, CategoryPageRemote::class.java,
                Response.Listener { categoryPageRemote ->
                    it.resume(categoryPageRemote)
                },
                Response.ErrorListener { error ->
                    FirebaseCrashlytics.getInstance().log(requestUrl)
                    it.resumeWithException(error)
                }))
    }
}
