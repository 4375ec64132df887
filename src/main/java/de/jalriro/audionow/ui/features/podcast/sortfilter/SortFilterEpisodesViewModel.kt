/*
 * Holds one podcast's episode sort order and filter and saves changes to them. The settings arrive
 * as LiveData from the get use case, requested once when the view model is built. Each selection
 * keeps the unchanged half from the current value, builds a new PodcastSettings and saves it
 * through the set use case in a main-dispatcher coroutine. onClose emits NavigateBack, which the
 * screen observes to close.
 */
package de.jalriro.audionow.ui.features.podcast.sortfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.model.PodcastSettings
import de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter
import de.jalriro.audionow.domain.model.PodcastSettings.PodcastSort
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastSettingsUseCase
import de.jalriro.audionow.domain.usecases.podcast.SetPodcastSettingsUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SortFilterEpisodesViewModel(
    private val podcastId: String,
    getPodcastSettingsUseCase: GetPodcastSettingsUseCase,
    private val setPodcastSettingsUseCase: SetPodcastSettingsUseCase
) : ViewModel() {

    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    private val _podcastSettings: LiveData<PodcastSettings?> =
        getPodcastSettingsUseCase.execute(podcastId)

    val podcastSettings: LiveData<PodcastSettings?>
        get() = _podcastSettings

    fun onSortSelected(podcastSort: PodcastSort) {

        viewModelScope.launch(Dispatchers.Main) {

            try {

                // Keeps the current filter so only the sort changes. If settings have not arrived
                // yet, value is null and !! throws. The catch then reports this to Crashlytics and
                // drops the selection.
                val podcastFilter =
                    _podcastSettings.value!!.podcastFilter

                val podcastSettings = PodcastSettings(podcastSort, podcastFilter)
                setPodcastSettingsUseCase.execute(
                    podcastId,
                    podcastSettings
                )

            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    fun onFilterSelected(podcastFilter: PodcastFilter) {

        viewModelScope.launch(Dispatchers.Main) {

            try {

                // Mirrors onSortSelected: the current sort is kept and only the filter is
                // replaced.
                val podcastSort =
                    _podcastSettings.value!!.podcastSort

                val podcastSettings = PodcastSettings(podcastSort, podcastFilter)
                setPodcastSettingsUseCase.execute(
                    podcastId,
                    podcastSettings
                )
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    fun onClose() {
        events.postValue(Event.NavigateBack)
    }

    sealed class Event {
        object NavigateBack : Event()
    }

}
