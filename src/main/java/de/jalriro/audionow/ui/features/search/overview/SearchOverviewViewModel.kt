/*
 * Loads the titles of the top and all category pages once when created and exposes them as
 * tabTitles. onSearchClicked emits a NavigateToSearch event for the fragment.
 */
package de.jalriro.audionow.ui.features.search.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.usecases.category.GetAllCategoriesPageUseCase
import de.jalriro.audionow.domain.usecases.category.GetTopCategoriesPageUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchOverviewViewModel(
    getAllCategoriesPageUseCase: GetAllCategoriesPageUseCase,
    getTopCategoriesPageUseCase: GetTopCategoriesPageUseCase
) : ViewModel() {
    sealed class Event {
        object NavigateToSearch : Event()
    }

    val events: SingleLiveEvent<Event> = SingleLiveEvent()
    val tabTitles = MutableLiveData<List<String>>()

    /**
     * Both use cases run in order inside runCatching. If either throws, no titles are posted, the
     * exception goes to Crashlytics and the tabs stay unset. Top comes before all to match adapter
     * positions 0 and 1.
     */
    init {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                listOf(
                    getTopCategoriesPageUseCase.execute().title,
                    getAllCategoriesPageUseCase.execute().title
                )
            }.onSuccess {
                tabTitles.postValue(it)
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    fun onSearchClicked() {
        events.postValue(Event.NavigateToSearch)
    }
}
