/*
 * Holds the settings screen state. On creation it loads the list of link sub-sections once and
 * exposes it as LiveData. Clicks become one-shot events that the fragment turns into a dialog or a
 * sub-screen. Deleting the history goes straight to its use case.
 */
package de.jalriro.audionow.ui.features.user.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.SubSectionDetail
import de.jalriro.audionow.domain.usecases.history.DeleteHistoryUseCase
import de.jalriro.audionow.domain.usecases.user.GetSettingsLinksUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val getSettingsLinksUseCase: GetSettingsLinksUseCase,
    private val deleteHistoryUseCase: DeleteHistoryUseCase,
) : ViewModel() {
    private val _subSectionsList = MutableLiveData<List<SubSectionDetail>>()
    var subSectionList: LiveData<List<SubSectionDetail>> = _subSectionsList

    /**
     * A SingleLiveEvent, so each click opens its dialog or screen once rather than again after the
     * view is recreated.
     */
    private val event = SingleLiveEvent<SettingsViewModel.Event>()

    init {
        loadSubsections()
    }

    private fun loadSubsections() {
        // Runs on the main dispatcher so the result can be set with value rather than postValue.
        viewModelScope.launch(Dispatchers.Main) {
            // On failure the list is never set, so observers get no update and no sub-section
            // entries appear.
            runCatching {
                getSettingsLinksUseCase.execute()
            }.onSuccess { subSectionList ->
                _subSectionsList.value = subSectionList
            }.onFailure { ex ->
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

        }
    }

    fun onHistoryClicked() {
         event.postValue(Event.OpenHistoryDialog)
    }

    fun onDeleteHistoryClicked() {
        deleteHistoryUseCase.execute()
    }

    fun onUserCentricClicked() {
        event.postValue(Event.OpenUserCentric)
    }

    fun getEvent(): SingleLiveEvent<Event> {
        return event
    }

    sealed class Event {
        object OpenHistoryDialog : Event()
        object OpenUserCentric : Event()
    }
}
