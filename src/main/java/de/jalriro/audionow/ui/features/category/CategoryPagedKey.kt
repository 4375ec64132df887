/*
 * Supplies a category's media to the paging library page by page. The first load fetches page 1,
 * and each later load fetches the key that the previous page returned as nextPage, so paging only
 * runs forward. Each fetch runs in a coroutine on the main dispatcher. Any failure is recorded and
 * answered with an empty list and no next key, which ends the list.
 */
package de.jalriro.audionow.ui.features.category

import androidx.paging.PageKeyedDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.model.CategoryPage
import de.jalriro.audionow.domain.usecases.category.GetCategoryPageUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryPagedKey constructor(
    private val categoryId: String,
    private val getCategoryPageUseCase: GetCategoryPageUseCase
) : PageKeyedDataSource<Int, CategoryPage.Media>(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CategoryPage.Media>
    ) {
        launch {
            try {
                val initialPage = getCategoryPageUseCase.execute(categoryId,1)
                // A null previous key means no earlier pages exist, and a null nextPage makes this
                // the last page.
                callback.onResult(initialPage.results, null, initialPage.nextPage)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                callback.onResult(emptyList(),null,null)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CategoryPage.Media>) {
        launch {
            try {
                val nextPage = getCategoryPageUseCase.execute(categoryId, params.key)
                callback.onResult(nextPage.results, nextPage.nextPage)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // Answering with no next key stops further loadAfter calls, so a failed page ends
                // the list instead of retrying.
                callback.onResult(emptyList(), null)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CategoryPage.Media>
    ) {
        // No backward traversal needed.
    }

}
