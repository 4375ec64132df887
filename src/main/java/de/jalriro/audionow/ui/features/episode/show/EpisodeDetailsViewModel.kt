/*
 * Loads one episode's details when the ViewModel is built and exposes them as LiveData. UI actions
 * become one-shot events or calls to episode use cases, all keyed by the same episodeId. Each
 * async action runs in viewModelScope on the main dispatcher, and any throwable goes to
 * Crashlytics instead of the UI. Until getEpisode has delivered a value, actions that read the
 * details either do nothing or give the playlist items null podcast fields.
 */
package de.jalriro.audionow.ui.features.episode.show

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.EpisodeDetails
import de.jalriro.audionow.domain.usecases.episode.CancelDownloadingEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.DeleteDownloadedEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.DownloadEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetNewestEpisodesUseCase
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.model.PlayableItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpisodeDetailsViewModel(
    private val episodeId: String,
    private val tracker: Tracker,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val downloadEpisodeUseCase: DownloadEpisodeUseCase,
    private val cancelDownloadingEpisodeUseCase: CancelDownloadingEpisodeUseCase,
    private val deleteDownloadedEpisodeUseCase: DeleteDownloadedEpisodeUseCase,
    private val getNewestEpisodesUseCase: GetNewestEpisodesUseCase,
    private val saveHistoryUseCase: SaveHistoryUseCase
) : ViewModel() {

    /**
     * One-shot UI commands; the view observes these and carries out navigation, playback and
     * sharing itself.
     */
    val events = SingleLiveEvent<Event>()
    /**
     * Written only by getEpisode and exposed read-only through episodeDetails, so the view cannot
     * change it.
     */
    private val mutableEpisodeDetails = MutableLiveData<EpisodeDetails>()
    val episodeDetails: LiveData<EpisodeDetails> = mutableEpisodeDetails

    /**
     * Loading starts as soon as the ViewModel is built, so no separate load call is needed.
     */
    init {
        getEpisode()
    }

    fun toggle() {
        events.postValue(Event.Toggle)
    }

    fun selectAndPlay() {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                getNewestEpisodesUseCase.execute(episodeId)
            }.onSuccess { playlistEpisodes ->
                val playableItems = playlistEpisodes.map {
                    it.toPlayableItem().apply {
                        parentId = mutableEpisodeDetails.value?.podcastId
                        parentTitle = mutableEpisodeDetails.value?.podcastTitle
                        secondaryCategories = mutableEpisodeDetails.value?.secondaryCategory
                        primaryCategory = mutableEpisodeDetails.value?.primaryCategory
                    }
                }

                events.postValue(
                    Event.Play(playableItems)
                )

                // History is saved only when details are loaded, and only after the Play event has
                // been posted.
                mutableEpisodeDetails.value?.let {
                    saveHistoryUseCase.execute(it.podcastId)
                }
            }.onFailure { ex ->
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    fun onClose() {
        events.postValue(Event.NavigateBack)
    }

    fun onShared(appName: String) {
        // The share is tracked only when details are loaded; otherwise the call does nothing.
        episodeDetails.value?.let {
            tracker.trackShare(it.podcastTitle, it.podcastId, appName)
        }
    }

    fun onShareClicked() {
        episodeDetails.value?.let {
            // The return inside the argument leaves onShareClicked entirely, so an episode without
            // a permalink posts no Share event.
            events.postValue(
                Event.Share(it.title, it.podcastTitle, it.permalink ?: return)
            )
        }
    }

    fun onDownloadClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Failures are only recorded and no event reaches the view; the cancel and delete
                // actions below follow the same pattern.
                downloadEpisodeUseCase.execute(episodeId)
            } catch (ex: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    fun onCancelDownloadClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                cancelDownloadingEpisodeUseCase.execute(episodeId)
            } catch (ex: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    fun onDeleteDownloadedClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                deleteDownloadedEpisodeUseCase.execute(episodeId)
            } catch (ex: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    private fun getEpisode() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val episodeDetails = getEpisodeUseCase.execute(episodeId)
                // postValue hands the value to the main thread later, so reading episodeDetails
                // right after this line may still return the old value.
                mutableEpisodeDetails.postValue(episodeDetails)
            } catch (ex: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Toggle and NavigateBack carry no data and are singletons; Play and Share carry the data the
     * view needs.
     */
    sealed class Event {
        object Toggle: Event()
        class Play(val playableItems: List<PlayableItem>) : Event()
        class Share(
            val episodeTitle: String,
            val podcastTitle: String,
            val url: String
        ) : Event()

        object NavigateBack : Event()
    }
}
