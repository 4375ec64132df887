/*
 * Holds the menu screen's state: the selected section, the user-section update indicator, and one
 * event stream the UI observes for navigation, playback and error messages. A deeplink is reduced
 * to a uid and resolved on the IO dispatcher. A stream result is stored and announced, and a later
 * playAudioStream call turns that stored stream into a playable item. A podcast result becomes a
 * navigation event, and a failure becomes a no-connection or not-found event. The explore
 * section's visit date is saved on creation and each selected section's date on every change.
 */
package de.jalriro.audionow.ui.features.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.NoConnectionError
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.domain.model.PageType
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.domain.usecases.menu.FindUserSectionUpdatesUseCase
import de.jalriro.audionow.domain.usecases.menu.SaveLastVisitationDateUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetMediaByDeeplinkUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.player.model.PlayableItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuViewModel(
    private val mediaByDeeplinkUseCase: GetMediaByDeeplinkUseCase,
    private val saveHistoryUseCase: SaveHistoryUseCase,
    private val saveLastVisitationDateUseCase: SaveLastVisitationDateUseCase,
    findUserSectionUpdatesUseCase: FindUserSectionUpdatesUseCase
) : ViewModel() {

    sealed class Event {
        data class AudiostreamFound(val title: String) : Event()
        data class OpenUrl(val url: String) : Event()
        object ContentNotFound : Event()
        object NoInternetConnection : Event()
        data class NavigateToPodcast(val id: String) : Event()
        data class ShowSection(val sectionType: PageType) : Event()
        data class PlayAudioStream(val item: PlayableItem) : Event()

    }

    private lateinit var deeplinkStream: MediaDetail.Stream
    /**
     * Starts on PAGE_EXPLORE, the same section whose visitation date the init block saves.
     */
    private val _currentSectionType = MutableLiveData(PageType.PAGE_EXPLORE)
    val currentSectionType: LiveData<PageType> = _currentSectionType
    val showUserSectionIndicator =
        findUserSectionUpdatesUseCase.execute(PageType.PAGE_USER)

    val events = SingleLiveEvent<Event>()

    init {
        saveLastVisitationDate(PageType.PAGE_EXPLORE)
    }

    fun playAudioStream() {
        // Throws UninitializedPropertyAccessException if called before onDeeplinkStreamFound has
        // stored a stream, so this must only follow an AudiostreamFound event.
        deeplinkStream.also { stream ->
            saveHistoryUseCase.execute(stream.uid)
            // The stream uid serves both as the history key saved above and as the playable item's
            // id.
            val playableItem = PlayableItem(
                id = stream.uid,
                title = stream.title,
                subtitle = stream.subtitle,
                duration = 0L,
                mediaURI = stream.mediaURI,
                artURL = stream.imageURL,
                type = PlayableItem.MediaType.TYPE_AUDIO_STREAM,
                primaryCategory = stream.primaryCategory
            )
            events.postValue(Event.PlayAudioStream(playableItem))
        }
    }


    fun loadDeeplink(data: String) {
        val uriPieceList = data.split("/")
        val uid = uriPieceList.last().replace(".json", "")
        // This is a substring test anywhere in the string, not a host check; the uid is computed
        // for every input but used only on this branch.
        if(data.contains("audionow.de/share")){
            openDeeplink(uid)
        } else {
            // Not familiar with this url structure
            events.postValue(Event.OpenUrl(data))
        }
    }

    fun onSectionChanged(sectionType: PageType) {
        // Set synchronously, so the non-null assertions below read back the section just passed
        // in.
        _currentSectionType.value = sectionType
        events.postValue(Event.ShowSection(_currentSectionType.value!!))
        // save visitation date
        saveLastVisitationDate(_currentSectionType.value!!)
    }

    private fun saveLastVisitationDate(sectionType: PageType) {
        // Errors are caught and recorded so that a failed save never propagates out of the
        // coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                saveLastVisitationDateUseCase.execute(sectionType)
            } catch (exception: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    internal fun onDeeplinkStreamFound(mediaDetail: MediaDetail.Stream) {
        deeplinkStream = mediaDetail
        events.postValue(Event.AudiostreamFound(mediaDetail.title))
    }

    private fun openDeeplink(uid: String) {
        // Runs off the main thread, which is why results are delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                mediaByDeeplinkUseCase.execute(uid)
            }.onSuccess { response ->
                if (response is MediaDetail.Stream) {
                    // viewModelScope defaults to the main dispatcher, so the stream is stored on
                    // the main thread before playAudioStream can read it.
                    viewModelScope.launch {
                        try {
                            onDeeplinkStreamFound(response)
                        } catch (exception: Throwable) {
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                    }
                } else if (response is MediaDetail.Podcast) {
                    // Any MediaDetail other than Stream or Podcast posts no event.
                    events.postValue(Event.NavigateToPodcast((response.uid)))
                }
            }.onFailure {
                // Only Volley's NoConnectionError maps to the no-internet message; every other
                // failure is reported as content not found.
                if (it is NoConnectionError) {
                    events.postValue(Event.NoInternetConnection)
                } else {
                    events.postValue(Event.ContentNotFound)
                }
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
