/*
 * Loads one page of categories, top or all as fixed at construction, and exposes it as LiveData.
 * It also turns row clicks into navigation events for the fragment.
 */
package de.jalriro.audionow.ui.features.search.overview.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.model.CategoriesPage
import de.jalriro.audionow.domain.usecases.category.GetAllCategoriesPageUseCase
import de.jalriro.audionow.domain.usecases.category.GetTopCategoriesPageUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val categoryListType: CategoryListType,
    getAllCategoriesPageUseCase: GetAllCategoriesPageUseCase,
    getTopCategoriesPageUseCase: GetTopCategoriesPageUseCase
) : ViewModel() {

    enum class CategoryListType { TOP, ALL }

    val categories = MutableLiveData<List<CategoriesPage.Category>>()

    val events = SingleLiveEvent<NavigateToCategory>()


    init {
        // Runs once per ViewModel instance. A failed load is reported to Crashlytics and
        // categories is never given a value, so the list gets no items.
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                when (categoryListType) {
                    CategoryListType.TOP -> getTopCategoriesPageUseCase.execute().categories
                    CategoryListType.ALL -> getAllCategoriesPageUseCase.execute().categories
                }
            }.onSuccess {
                categories.postValue(it)
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    fun onCategoryClicked(categoryId: String) {
        // postValue allows calls from any thread; the fragment reacts by opening CategoryActivity
        // with this id.
        events.postValue(NavigateToCategory(categoryId))
    }

    data class NavigateToCategory(val categoryId: String)
}
