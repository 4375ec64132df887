/*
 * Drives an actions menu for one episode. On creation it loads that episode's menu details into
 * LiveData. User actions then either emit one-shot events through SingleLiveEvent or launch the
 * download, cancel and delete use cases for the same episodeId. Handlers that need episode data
 * read the latest loaded details, so they do nothing until loading has succeeded. Failures are
 * recorded in Crashlytics and are not shown to the UI, and every coroutine runs on the main
 * dispatcher inside viewModelScope.
 */
package de.jalriro.audionow.ui.features.episode.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails
import de.jalriro.audionow.domain.usecases.episode.CancelDownloadingEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.DeleteDownloadedEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.DownloadEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeForActionMenuUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpisodeActionsMenuViewModel(
    private val episodeId: String,
    private val tracker: Tracker,
    private val getEpisodeForActionMenuUseCase: GetEpisodeForActionMenuUseCase,
    private val downloadEpisodeUseCase: DownloadEpisodeUseCase,
    private val cancelDownloadingEpisodeUseCase: CancelDownloadingEpisodeUseCase,
    private val deleteDownloadedEpisodeUseCase: DeleteDownloadedEpisodeUseCase
) : ViewModel() {

    /**
     * The mark-as events carry the loaded uid and duration rather than the constructor's
     * episodeId.
     */
    sealed class Event {
        object NavigateBack : Event()
        object InfoButtonPressed : Event()
        data class Share(
            val title: String,
            val podcastTitle: String,
            val permalink: String
        ) : Event()

        data class MarkAsListened(val uid: String, val duration: Long) : Event()
        data class MarkAsNotListened(val uid: String, val duration: Long) : Event()
    }

    /**
     * Stays unset when loading fails, because onFailure only records the exception; every handler
     * that reads it then silently emits nothing.
     */
    private val _episodeActionsMenuDetails = MutableLiveData<EpisodeActionsMenuDetails>()
    val events = SingleLiveEvent<Event>()

    val episodeActionsMenuDetails: LiveData<EpisodeActionsMenuDetails> = _episodeActionsMenuDetails

    /**
     * Loading starts at construction, so no caller has to trigger it.
     */
    init {
        getEpisode()
    }

    fun onClose() {
        events.value = Event.NavigateBack
    }

    fun onEpisodeInfo() {
        events.value = Event.InfoButtonPressed
    }

    fun onShareEpisode() {
        // Does nothing until the details have loaded, so a tap before then emits no event, nor
        // when they carry no permalink.
        _episodeActionsMenuDetails.value?.let { episodeDetails ->
            events.value = Event.Share(
                episodeDetails.title,
                episodeDetails.podcastTitle,
                episodeDetails.permalink ?: return
            )
        }
    }

    /**
     * Tracks the podcast title and id together with the chosen app name; nothing is tracked before
     * the details load.
     */
    fun onEpisodeShared(appName: String) {
        _episodeActionsMenuDetails.value?.let { episodeInfo ->
            tracker.trackShare(
                episodeInfo.podcastTitle,
                episodeInfo.podcastId,
                appName
            )
        }
    }

    fun onMarkAsListened() {
        _episodeActionsMenuDetails.value?.let {
            events.value = Event.MarkAsListened(it.uid, it.duration)
        }
    }

    fun onMarkAsNotListened() {
        _episodeActionsMenuDetails.value?.let {
            events.value = Event.MarkAsNotListened(it.uid, it.duration)
        }
    }

    private fun getEpisode() {
        viewModelScope.launch(Dispatchers.Main) {
            // Any exception from the use case ends here, leaving the details LiveData empty
            // instead of crashing the screen.
            runCatching {
                getEpisodeForActionMenuUseCase.execute(episodeId)
            }.onSuccess { result ->
                _episodeActionsMenuDetails.value = result
            }.onFailure { t ->
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    /**
     * The details are not reloaded after this call, so the LiveData keeps whatever was loaded at
     * init.
     */
    fun onDownload() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                downloadEpisodeUseCase.execute(episodeId)
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    /**
     * Same pattern as onDownload: the outcome is not reported back, and errors only go to
     * Crashlytics.
     */
    fun onCancelDownload() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                cancelDownloadingEpisodeUseCase.execute(episodeId)
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    /**
     * Same pattern as onDownload: the details are not reloaded, and errors only go to Crashlytics.
     */
    fun onDeleteDownloaded() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                deleteDownloadedEpisodeUseCase.execute(episodeId)
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
