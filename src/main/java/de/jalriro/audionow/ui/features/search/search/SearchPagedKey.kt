/*
 * Loads search results page by page for the Paging library. The first load fetches page 1 for the
 * current searchTerm, and each later load fetches the page number that the previous result
 * returned as its next key. Each request runs in a coroutine on the main dispatcher. A failed
 * request is recorded to Crashlytics and delivered as an empty page with no next key, which ends
 * paging.
 */
package de.jalriro.audionow.ui.features.search.search

import androidx.paging.PageKeyedDataSource

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.SearchPage
import de.jalriro.audionow.domain.usecases.search.SearchMediaUseCase
import de.jalriro.audionow.ui.util.PagedSearchKeyedDataSource

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchPagedKey(
    private val searchMediaUseCase: SearchMediaUseCase
) : PagedSearchKeyedDataSource<Int, SearchPage.SearchMedia>(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, SearchPage.SearchMedia>
    ) {
        // Terms shorter than three characters give an empty first page with no keys, so no request
        // is made and no further pages load.
        if (searchTerm.length < 3) {
            callback.onResult(listOf(), null, null)
        } else {
            launch {
                try {
                    val page = searchMediaUseCase.execute(searchTerm, 1)
                    // page.nextPage becomes params.key in loadAfter, and a null value tells Paging
                    // there is nothing more to load.
                    callback.onResult(page.results, null, page.nextPage)
                } catch (throwable: Throwable) {
                    // Only the message is wrapped in a new Exception, so the original exception
                    // type is not kept in the report.
                    FirebaseCrashlytics.getInstance().recordException(Exception(throwable.message))
                    callback.onResult(listOf(), null, null)
                }
            }
        }
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, SearchPage.SearchMedia>
    ) {
        launch {
            try {
                val page = searchMediaUseCase.execute(searchTerm, params.key)
                callback.onResult(page.results, page.nextPage)
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(Exception(throwable.message))
                callback.onResult(listOf(), null)
            }
        }
    }

    /**
     * Backward paging never happens here, because loadInitial always passes null as the previous
     * key.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, SearchPage.SearchMedia>
    ) {
        // Do nothing
    }
}
