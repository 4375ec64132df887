/*
 * Client side of the player: it connects a MediaBrowserCompat to StreamingService and, once
 * connected, builds a MediaControllerCompat. Controller callbacks and custom session events are
 * pushed into private MutableLiveData fields, which UI code observes through read-only getters.
 * Commands travel the other way, as transport controls or named custom actions with Bundle
 * arguments. Most commands are dropped silently while the browser is disconnected. Per-item
 * progress and listened state are not read from the session; they come from a PlayerRepository
 * injected during construction.
 */
package de.jalriro.player

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.firebase.analytics.FirebaseAnalytics
import de.jalriro.player.datasources.playback.dto.ProgressState
import de.jalriro.player.di.components.DaggerServiceComponent
import de.jalriro.player.di.components.ServiceComponent
import de.jalriro.player.di.modules.ExoPlayerModule
import de.jalriro.player.di.modules.PlaybackModule
import de.jalriro.player.model.PlayableItem
import de.jalriro.player.repositories.PlayerRepository
import de.jalriro.player.utils.Extensions.toPlayableItem
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DmhPlayerImpl(private val context: Context) : DmhPlayer {
    /**
     * Starts as null, so observers of mediaMetadata receive null until the first metadata that
     * converts to a PlayableItem arrives.
     */
    private val _mediaMetadata = MutableLiveData<PlayableItem>(null)
    private val _playbackState = MutableLiveData<PlaybackStateCompat>()
    private val _buffer = MutableLiveData<Long>()
    private val _icyInfo = MutableLiveData<String?>()
    private val _isActive = MutableLiveData<Boolean>()
    private val _remainingTime = MutableLiveData<Long>()
    private val _playbackMediaIds = MutableLiveData<List<String>>()

    /**
     * Filled by init below, which runs after the fields above and before the controller, callbacks
     * and browser declared further down.
     */
    @Inject lateinit var playerRepository: PlayerRepository

    init {
        injectDependencies(context)
    }

    private lateinit var mediaController: MediaControllerCompat

    /**
     * Registered on the controller in onConnected and unregistered on suspension, failure or
     * disconnect.
     */
    private val mMediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat) {
            // postValue, unlike the direct assignments in the other handlers, works from any
            // thread; if several states arrive before the main thread runs, observers see only the
            // latest.
            _playbackState.postValue(playbackState)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            if (metadata != null) {
                // Null metadata, or metadata that toPlayableItem maps to null, leaves the previous
                // item in place.
                metadata.toPlayableItem()?.run{
                    _mediaMetadata.value = this
                }
            }
        }

        override fun onSessionDestroyed() {
            // Routed through the suspension handler so that the controller callback is
            // unregistered as on a suspended connection.
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }

        override fun onSessionEvent(event: String, extras: Bundle) {
            // Event names not listed here are ignored.
            when (event) {
                "EVENT_GET_ICY_INFO" -> {
                    _icyInfo.value = extras.getString("ARG_ICY_INFO")
                }
                "EVENT_REMAINING_SLEEP_TIME" -> {
                    // Bundle.getLong yields 0 when the key is missing, so a missing value reads as
                    // zero remaining time.
                    val millis = extras.getLong("ARG_SLEEP_TIME_REMAINING_TIME")
                    _remainingTime.value = millis
                }
                "EVENT_IS_SLEEP_TIME_ACTIVE" -> {
                    // A missing key reads as false.
                    val isActive = extras.getBoolean("ARG_SLEEP_TIME_ACTIVE")
                    _isActive.value = isActive
                }
                "EVENT_GET_BUFFER" -> {
                    val millis = extras.getLong("ARG_PLAYBACK_BUFFER")
                    _buffer.value = millis
                }
                "EVENT_PLAYLIST_MEDIA_IDS" -> {
                    // Null when the key is missing, and observers then receive null.
                    val ids = extras.getStringArrayList("ARG_PLAYLIST_MEDIA_IDS")
                    _playbackMediaIds.value = ids
                }
            }
        }
    }

    private val mediaBrowserConnectionCallback: MediaBrowserCompat.ConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // The controller exists only after the first connect. Until then, the commands that
            // check isConnected do nothing, and any other method that reads mediaController throws.
            mediaController = MediaControllerCompat(context, mediaBrowser.getSessionToken()).apply {
                registerCallback(mMediaControllerCallback)
                // Queries the sleep-time state right after connecting; any reply comes back
                // through onSessionEvent above.
                transportControls.sendCustomAction("ACTION_GET_SLEEP_TIME", null)
                // The registered callback fires only on later changes, so the current metadata and
                // state are replayed by hand; null values are skipped.
                mMediaControllerCallback.onMetadataChanged(metadata)
                playbackState?.run {
                    mMediaControllerCallback.onPlaybackStateChanged(this)
                }
            }
        }

        override fun onConnectionSuspended() {
            // Assumes a controller exists, which holds once onConnected has run at least once.
            mediaController.unregisterCallback(mMediaControllerCallback)
            super.onConnectionSuspended()
        }

        override fun onConnectionFailed() {
            // A connection can fail before any controller was built, hence the initialization
            // check.
            if (::mediaController.isInitialized) mediaController.unregisterCallback(mMediaControllerCallback)
            super.onConnectionFailed()
        }
    }

    /**
     * Built during construction; the connection callback reads it only when a connection
     * completes.
     */
    private val mediaBrowser = MediaBrowserCompat(
            context,
            ComponentName(context, StreamingService::class.java),
            mediaBrowserConnectionCallback,
            null
    )

    override fun connect() {
        mediaBrowser.connect()
    }

    override fun disconnect() {
        // The controller is touched only while connected, since before the first connection it
        // does not exist.
        if (mediaBrowser.isConnected) mediaController.unregisterCallback(mMediaControllerCallback)
        mediaBrowser.disconnect()
    }

    /**
     * Sends the same action as the list overload, with a one-element list.
     */
    override fun play(playableItem: PlayableItem) {
        if (mediaBrowser.isConnected) {
            val controls = mediaController.transportControls
            controls.sendCustomAction(
                    "ACTION_PLAY_NEW_LIST", Bundle().apply { putParcelableArrayList("ARG_PLAYABLE_ITEMS", arrayListOf(playableItem)) }
            )
        }
    }

    override fun play(playableItems: List<PlayableItem>) {
        if (mediaBrowser.isConnected) {
            val controls = mediaController.transportControls
            controls.sendCustomAction(
                    "ACTION_PLAY_NEW_LIST", Bundle().apply { putParcelableArrayList("ARG_PLAYABLE_ITEMS", ArrayList(playableItems)) }
            )
        }
    }

    override fun play() {
        // The analytics event is logged before the connection check, so it is recorded even when
        // the command is dropped.
        FirebaseAnalytics
            .getInstance(context)
            .logEvent("action_play", bundleOf())
        if (mediaBrowser.isConnected) {
            val controls = mediaController.transportControls
            controls.play()
        }
    }

    override fun setIndex(position: Int) {
        FirebaseAnalytics
            .getInstance(context)
            .logEvent("action_change_index", bundleOf("index" to position))
        if (mediaBrowser.isConnected) {
            val controls = mediaController.transportControls
            // The position is passed as the queue item id.
            controls.skipToQueueItem(position.toLong())
        }
    }

    override fun pause() {
        FirebaseAnalytics
            .getInstance(context)
            .logEvent("action_pause", bundleOf())
        if (mediaBrowser.isConnected) mediaController.transportControls.pause()
    }

    override fun stop() {
        FirebaseAnalytics
            .getInstance(context)
            .logEvent("action_change_stop", bundleOf())
        if (mediaBrowser.isConnected) mediaController.transportControls.stop()
    }

    override fun plus() {
        FirebaseAnalytics
            .getInstance(context)
            .logEvent("action_plus", bundleOf())
        if (mediaBrowser.isConnected) {
            val controls = mediaController.transportControls
            controls.sendCustomAction("ACTION_PLUS", null)
        }
    }

    override fun minus() {
        FirebaseAnalytics
            .getInstance(context)
            .logEvent("action_minus", bundleOf())
        if (mediaBrowser.isConnected) {
            val controls = mediaController.transportControls
            controls.sendCustomAction("ACTION_MINUS", null)
        }
    }

    override fun setPosition(percent: Int) {
        if (mediaBrowser.isConnected) {
            val controls = mediaController.transportControls
            // The percent is sent as given; nothing here clamps it to 0..100.
            val args = bundleOf("ARG_POSITION_PERCENT" to percent)
            controls.sendCustomAction("ACTION_POSITION_PERCENT", args)
        }
    }

    override fun setPosition(milliseconds: Long) {
        if (mediaBrowser.isConnected) {
            val controls = mediaController.transportControls
            // Absolute seek target in milliseconds, as opposed to the percent overload above.
            controls.seekTo(milliseconds)
        }
    }

    override fun toggle() {
        // A null playback state, or any state other than playing (paused, buffering, stopped),
        // leads to play(). Both branches log their analytics event and then check the connection.
        if (mediaController.playbackState?.state == PlaybackStateCompat.STATE_PLAYING)
            pause()
        else
            play()
    }

    override fun startSleepTime(milliseconds: Long) {
        // Unlike the commands above, this one has no connection check.
        mediaController.transportControls
            .sendCustomAction(
                "start sleep time",
                bundleOf("ARG_SLEEP_TIME_MS" to milliseconds)
            )
    }

    override fun stopSleepTime() {
        mediaController.transportControls
            .sendCustomAction("stop sleep time", null)
    }

    override val isPlaying: LiveData<Boolean> get() {
        // Each read of isPlaying creates a new mapped LiveData, so callers should keep one
        // instance rather than reading the property repeatedly.
        return Transformations.map(_playbackState) { state ->
            return@map state.state == PlaybackStateCompat.STATE_PLAYING
        }
    }

    override val isSleepTimeActive: LiveData<Boolean> get() {
        return _isActive
    }

    override val buffer: LiveData<Long> get() {
        return _buffer
    }

    override val mediaMetadata: LiveData<PlayableItem> get() {
        return _mediaMetadata
    }

    override val playbackState: LiveData<PlaybackStateCompat> get() {
        return _playbackState
    }

    override val playbackMediaIds: LiveData<List<String>> get() {
        return _playbackMediaIds
    }

    override val remainingSleepTime: LiveData<Long> get() {
        return _remainingTime
    }

    /**
     * Progress comes from the repository, not from session events, so it is available without a
     * connection.
     */
    override fun getPosition(mediaId: String): LiveData<Long> {
        return playerRepository.getProgressLive(mediaId)
    }

    override fun getProgressStateLive(mediaId: String): LiveData<ProgressState> {
        return playerRepository.getStateLive(mediaId)
    }

    override suspend fun getProgressState(mediaId: String): ProgressState {
        return playerRepository.getState(mediaId)
    }

    override val icyMetadataTitle: LiveData<String?> get() {
        return _icyInfo
    }

    override fun setAsListened(uid: String, duration: Long) {
        // The coroutine runs on the main dispatcher and the method returns before the state is
        // written.
        MainScope().launch {
            try {
                // Any Throwable from this first write, not only a missing record, leads to the
                // create-and-retry path below.
                playerRepository.setState(uid, ProgressState.COMPLETED)
            }
            catch (e: Throwable) {
                // No playback info stored yet: create it, then set the state again
                playerRepository.createPlaybackInfo(uid, duration)
                // A failure in this retry is not caught and ends the coroutine.
                playerRepository.setState(uid, ProgressState.COMPLETED)
            }
        }
    }

    override fun setAsNotListened(uid: String, duration: Long) {
        MainScope().launch {
            try {
                // As in setAsListened, any failure here triggers creation of the playback info
                // with the given duration, then one retry.
                playerRepository.setState(uid, ProgressState.NOT_STARTED)
            }
            catch (e: Throwable) {
                // No playback info stored yet: create it, then set the state again
                playerRepository.createPlaybackInfo(uid, duration)
                playerRepository.setState(uid, ProgressState.NOT_STARTED)
            }
        }
    }

    private fun injectDependencies(context: Context) {
        // Reuses the component stored on StreamingService, or builds one and stores it there, so
        // the player and the service share one component; the builder needs both modules with the
        // same context.
        val component: ServiceComponent = StreamingService.serviceComponent ?: run {
            val c = DaggerServiceComponent.builder()
                .playbackModule(PlaybackModule(context))
                .exoPlayerModule(ExoPlayerModule(context))
                .build()
            StreamingService.serviceComponent = c
            c
        }
        component.inject(this)
    }
}
