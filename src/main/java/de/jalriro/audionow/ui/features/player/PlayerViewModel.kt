/*
 * Backs the player screen: click and control handlers turn user actions into Event values on the
 * events stream for the observing screen to act on, while subscription state and the playlist are
 * held as LiveData. setMedia has to run first for a stream or episode, since it stores the type
 * string and, through _mediaId, the id whose subscription state isSubscribed follows. subscribe
 * and unsubscribe read that same _mediaId, and setPlaylistMediaIds loads episodes into the
 * LiveData that getPlaylist returns. Use-case failures are recorded to Crashlytics rather than
 * rethrown.
 */
package de.jalriro.audionow.ui.features.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.PlayerItem
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetPlaylistEpisodesUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.player.model.PlayableItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    private val unSubscribeUseCase: UnSubscribeUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val getPlaylistEpisodesUseCase: GetPlaylistEpisodesUseCase
) : ViewModel() {

    /**
     * Only setMedia sets this, and only for audio-stream or podcast-episode media; subscribe reads
     * it, so setMedia must have run with one of those types first.
     */
    private lateinit var type: String
    val events = SingleLiveEvent<Event>()
    /**
     * Starts at false, then follows _mediaId: each new id switches the source to the use case's
     * result for that id and drops the previous one.
     */
    val isSubscribed = liveData{
        emit(false)
        emitSource(Transformations.switchMap(_mediaId) { getSubscriptionStateUseCase.execute(it) })
    }
    private val _mediaId = MutableLiveData<String>()
    private val _playList = MutableLiveData<List<PlayerItem>>()

    companion object {
        val TAG = PlayerViewModel::class.java.name
    }

    fun onItemMenuClicked(episodeId: String) {
        events.postValue(
            Event.MediaMenuClick(
                episodeId
            )
        )
    }

    fun onItemClicked(mediaId: String) {
        events.postValue(Event.MediaClick(mediaId))
    }

    /**
     * For a stream, this also points _mediaId at it, so isSubscribed and subscribe act on that
     * stream; episodes leave _mediaId unchanged.
     */
    fun onPlayerMenuClicked(mediaId: String, type: PlayableItem.MediaType) {
        when (type) {
            PlayableItem.MediaType.TYPE_AUDIO_STREAM -> {
                _mediaId.value = mediaId
                events.postValue(Event.NavigateToStreamingMenu(mediaId))
            }
            PlayableItem.MediaType.TYPE_PODCAST_EPISODE -> {
                events.postValue(Event.NavigateToEpisodeMenu(mediaId))
            }
            else -> {}
        }

    }

    fun seekTo(percent: Int) {
        events.postValue(Event.SetPositionTo(percent))
    }

    fun onMinusClicked() {
        events.postValue(Event.Minus)
    }

    fun onPlusClicked() {
        events.postValue(Event.Plus)
    }

    fun onPlayClicked() {
        events.postValue(Event.Play)
    }

    fun onStopClicked() {
        events.postValue(Event.Stop)
    }

    fun onPauseClicked() {
        events.postValue(Event.Pause)
    }

    fun onClose() {
        events.postValue(Event.NavigateBack)
    }

    fun subscribe(title: String) {
        viewModelScope.launch {
            // Returns quietly when no media id has been set yet.
            val mediaId = _mediaId.value ?: return@launch
            try {
                subscribeUseCase.execute(mediaId, type)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Uses the same no-id guard as subscribe; the use case takes only the id, not the type.
     */
    fun unsubscribe() {
        viewModelScope.launch {
            _mediaId.value?: return@launch
            try {
                _mediaId.value?.let { unSubscribeUseCase.execute(it) }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * For a stream, the stream id itself becomes _mediaId. For an episode, the episode is loaded
     * and its podcast id is used instead, so subscribing applies to the whole podcast. Other types
     * change nothing.
     */
    fun setMedia(mediaId: String, type: PlayableItem.MediaType) {
        when (type) {
            PlayableItem.MediaType.TYPE_AUDIO_STREAM -> {
                this.type = "de.dmhhub.audionow.AUDIOSTREAM"
                _mediaId.value = mediaId
            }
            PlayableItem.MediaType.TYPE_PODCAST_EPISODE -> {
                this.type = "de.dmhhub.audionow.PODCAST"
                // _mediaId.value is assigned inside this coroutine, so it runs on Main, because
                // setting a LiveData value needs the main thread.
                viewModelScope.launch(Dispatchers.Main) {
                    try {
                        val item = getEpisodeUseCase.execute(mediaId)
                        _mediaId.value = item?.podcastId
                    } catch (e: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            else -> {}
        }
    }

    fun onSleepTimerClicked() {
        // Assigns value directly instead of posting, so this must be called on the main thread.
        events.value = Event.ShowSleepTimerDialog
    }

    fun getPlaylist(): MutableLiveData<List<PlayerItem>> {
        return _playList
    }

    /**
     * The loaded list replaces the whole playlist; on failure the previous list stays in place.
     */
    fun setPlaylistMediaIds(mediaIds: List<String>) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val playlist = getPlaylistEpisodesUseCase.execute(mediaIds)
                _playList.value = playlist
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }

    fun toggle() {
        events.postValue(Event.Toggle)
    }

    /**
     * Takes a 1-based position and emits it 0-based: play(1) emits PlayAtPosition(0), and play(3)
     * emits PlayAtPosition(2).
     */
    fun play(position: Int) {
        events.postValue(Event.PlayAtPosition(position - 1))
    }

    /**
     * Object cases carry no data; class cases carry the id, position or percent that the observer
     * needs to act.
     */
    sealed class Event {
        object NavigateBack : Event()
        class NavigateToEpisodeMenu(val episodeId: String) : Event()
        class NavigateToStreamingMenu(val streamingId: String) : Event()

        object Toggle : Event()
        object Play : Event()
        object Stop : Event()
        class PlayAtPosition(val position: Int) : Event()
        object Pause : Event()
        object Plus : Event()
        object Minus : Event()
        object ShowSleepTimerDialog: Event()
        class SetPositionTo(val percent: Int) : Event()
        data class MediaMenuClick(val mediaId: String) : Event()
        data class MediaClick(val mediaId: String) : Event()
    }
}
