/*
 * Extends the ExoPlayer player so that playback drives a media session, a foreground notification,
 * saved playback state in a repository, Crashlytics keys and analytics events. The companion
 * `invoke` builds and configures the player. `init` then registers the listener and metadata
 * output, hooks the session callback and restores the saved playlist into a single concatenating
 * source on the main coroutine scope. Player events flow through `playerListener`, which maps
 * ExoPlayer states to `PlaybackStateCompat`, pushes notifications to the optional
 * `NotificationListener`, persists the playing flag and track index, and fires tracking calls.
 * `destroy` must be the last call, since it cancels the shared scope and releases the player.
 */
package de.jalriro.player

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils

import androidx.core.os.bundleOf
import androidx.media.session.MediaButtonReceiver

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

import de.jalriro.player.model.PlayableItem
import de.jalriro.player.repositories.PlayerRepository
import de.jalriro.player.utils.CallEverySecond
import de.jalriro.player.utils.Extensions.toMediaMetadata
import de.jalriro.player.utils.Extensions.toMediaSource
import de.jalriro.player.utils.PlayerNotification

import java.io.EOFException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from the companion `invoke`, which applies
 * the audio attributes, wake mode and repeat mode after construction.
 */
class ExoPlayerDMH private constructor(
        builder: SimpleExoPlayer.Builder,
        internal val context: Context,
        internal val playerRepository: PlayerRepository,
        internal val mediaSession: MediaSessionDMH
) : SimpleExoPlayer(builder) {

    /**
     * Shared by the `init` restore, `savePosition` and `onTracksChanged`; it runs on the main
     * dispatcher and is cancelled in `destroy`, after which no further launches run.
     */
    internal val mainScope = MainScope()

    /**
     * The only media source handed to the player. Restored items are appended here, so window
     * indices in the player's timeline match positions in this list.
     */
    internal val playlist = ConcatenatingMediaSource()

    /**
     * Optional; while it is null, the notification updates built in the listener are discarded.
     * `destroy` clears it.
     */
    private var notificationListener: NotificationListener? = null

    private val mediaSessionCallback = ExoPlayerDMHMediaSessionCallbackClosure(this)

    private val playerListener = object : Player.EventListener {

        // Runs only while non-stream content is playing; `onIsPlayingChanged` starts and ends it.
        private val timer = CallEverySecond()

        // Maps each ExoPlayer state to a session state and also updates the notification and
        // Crashlytics key. For example, READY while not playing gives STOPPED for an audio stream
        // but PAUSED for other media. The player's `isPlaying` property is read, not the
        // `playWhenReady` argument.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val state = when (playbackState) {
                Player.STATE_IDLE -> {
                    // The stop notification is built only when the session already has metadata,
                    // so an empty session after start-up shows nothing.
                    if (mediaSession.controller.metadata != null) updateNotificationForStop()
                    FirebaseCrashlytics.getInstance().setCustomKey(KEY_PLAYING_STATE, "stopped")
                    FirebaseAnalytics.getInstance(context).logEvent("player_idle_stopped", bundleOf())
                    PlaybackStateCompat.STATE_STOPPED
                }
                Player.STATE_BUFFERING -> {
                    // While buffering, only streams refresh the play notification.
                    if (mediaSession.isAudioStream()) updateNotificationForPlay()
                    FirebaseCrashlytics.getInstance().setCustomKey(KEY_PLAYING_STATE, "buffering")
                    FirebaseAnalytics.getInstance(context).logEvent("player_buffering", bundleOf())
                    PlaybackStateCompat.STATE_BUFFERING
                }
                Player.STATE_READY -> {
                    if (!isPlaying) {
                        if (mediaSession.isAudioStream()) {
                            if (mediaSession.controller.metadata != null) updateNotificationForStop()
                            FirebaseCrashlytics.getInstance().setCustomKey(KEY_PLAYING_STATE, "stopped")
                            FirebaseAnalytics.getInstance(context).logEvent("player_ready_stopped", bundleOf())
                            PlaybackStateCompat.STATE_STOPPED
                        } else {
                            updateNotificationForPause()
                            FirebaseCrashlytics.getInstance().setCustomKey(KEY_PLAYING_STATE, "paused")
                            FirebaseAnalytics.getInstance(context).logEvent("player_paused", bundleOf())
                            PlaybackStateCompat.STATE_PAUSED
                        }
                    } else {
                        updateNotificationForPlay()
                        FirebaseCrashlytics.getInstance().setCustomKey(KEY_PLAYING_STATE, "playing")
                        FirebaseAnalytics.getInstance(context).logEvent("player_playing", bundleOf())
                        PlaybackStateCompat.STATE_PLAYING
                    }
                }
                Player.STATE_ENDED -> {
                    FirebaseCrashlytics.getInstance().setCustomKey(KEY_PLAYING_STATE, "none")
                    FirebaseAnalytics.getInstance(context).logEvent("player_ended_none", bundleOf())
                    PlaybackStateCompat.STATE_NONE
                }
                else -> {
                    // Any state value outside the four known ones aborts with an exception instead
                    // of publishing a session state.
                    throw IllegalStateException()
                }
            }
            // The reported position is the content position at the current playback speed, so a
            // session client can extrapolate progress from it.
            @Suppress("DEPRECATION") val stateBuilder = PlaybackStateCompat.Builder()
                    .setState(state, contentPosition, playbackParameters.speed)
            // Streams expose only play/pause; all other media also allow skipping to the previous
            // or next entry.
            if (mediaSession.isAudioStream()) {
                stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
            } else {
                stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE
                        or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        or PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            }
            mediaSession.setPlaybackState(stateBuilder.build())
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The flag is stored before the stream check, so `onRestarted` can resume streams as
            // well as other media.
            playerRepository.saveIsPlaying(isPlaying)
            if (mediaSession.isAudioStream()) {
                return
            }
            // The progress timer is never started for streams, because of the early return above.
            if (isPlaying) {
                timer.start(ExoPlayerDMHPlayerListenerOnIsPlayingChangedClosure(this@ExoPlayerDMH))
            } else {
                timer.end()
            }
        }

        // Acts only when the repository's saved playlist has an entry at the player's current
        // window index. It stores that index, publishes the tag metadata, sets the track keys and
        // then sends a load-tracking call chosen by item type.
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            if (mediaItem != null) {
                val playlist = playerRepository.savedPlaylist
                if (playlist != null) {
                    val item = playlist.getOrNull(currentWindowIndex)
                    if (item != null) {
                        playerRepository.saveIndex(currentWindowIndex)
                        (currentTag as? MediaMetadataCompat)?.let {
                            mediaSession.setMetadata(it)
                        }
                        FirebaseCrashlytics.getInstance().apply {
                            setCustomKey(KEY_TRACK_INDEX, currentWindowIndex)
                            setCustomKey(KEY_TRACK_ID, item.id)
                            setCustomKey(KEY_TRACK_TITLE, item.title)
                            setCustomKey(KEY_TRACK_ART, item.artURL)
                            setCustomKey(KEY_TRACK_URI, item.mediaURI)
                        }
                        // Types other than stream and podcast episode are persisted and logged but
                        // not tracked.
                        when (item.type) {
                            PlayableItem.MediaType.TYPE_AUDIO_STREAM -> {
                                trackLoadRadio(item.title, item.id, item.primaryCategory)
                            }
                            PlayableItem.MediaType.TYPE_PODCAST_EPISODE -> {
                                // An episode is tracked only if its parent title, parent id and
                                // secondary categories are all present; otherwise no event or
                                // request is sent.
                                if (item.parentTitle != null
                                        && item.parentId != null
                                        && item.secondaryCategories != null
                                ) trackLoadEpisode(
                                        item.parentTitle!!,
                                        item.title,
                                        item.parentId!!,
                                        item.id,
                                        item.secondaryCategories!!,
                                        item.primaryCategory
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }

        // Republishes the metadata when tracks change, then launches the follow-up block on the
        // main scope. Nothing happens when the tag is not metadata.
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            (currentTag as? MediaMetadataCompat)?.let {
                mediaSession.setMetadata(it)
                mainScope.launch(block = ExoPlayerDMHPlayerListenerOnTracksChangedClosure(this@ExoPlayerDMH))
            }
        }

        // Records the underlying cause of playback errors in Crashlytics, wrapped in a new
        // `Exception`. Error types outside the four listed are not recorded.
        override fun onPlayerError(error: ExoPlaybackException) {
            (FirebaseCrashlytics.getInstance()).apply {
                when (error.type) {
                    ExoPlaybackException.TYPE_SOURCE -> {

                        // Every source-exception branch, including the fallback, records the
                        // wrapped source exception in the same way.
                        when (error.sourceException) {
                            is HttpDataSource.HttpDataSourceException -> {
                                recordException(Exception(error.sourceException))
                            }
                            is HttpDataSource.CleartextNotPermittedException -> {
                                recordException(Exception(error.sourceException))
                            }
                            is HttpDataSource.InvalidContentTypeException -> {
                                recordException(Exception(error.sourceException))
                            }
                            is HttpDataSource.InvalidResponseCodeException -> {
                                recordException(Exception(error.sourceException))
                            }
                            is UnrecognizedInputFormatException -> {
                                recordException(Exception(error.sourceException))
                            }
                            is ParserException -> {
                                recordException(Exception(error.sourceException))
                            }
                            is FileDataSource.FileDataSourceException -> {
                                recordException(Exception(error.sourceException))
                            }
                            is EOFException -> {
                                recordException(Exception(error.sourceException))
                            }
                            else -> {
                                recordException(Exception(error.sourceException))
                            }
                        }
                    }
                    ExoPlaybackException.TYPE_RENDERER -> {
                        recordException(Exception(error.rendererException))
                    }
                    ExoPlaybackException.TYPE_UNEXPECTED -> {
                        recordException(Exception(error.unexpectedException))
                    }
                    ExoPlaybackException.TYPE_REMOTE -> {
                        // Remote errors carry no separate cause here, so the playback exception
                        // itself is wrapped.
                        recordException(Exception(error))
                    }
                }
            }
        }
    }

    /**
     * Registered in `init` and removed in `destroy`, together with the event listener.
     */
    internal val metadataOutput = ExoPlayerDMHMetadataOutputClosure(this)

    /**
     * Read once at construction from the session, so clients such as a media controller can
     * connect to it.
     */
    val mediaSessionToken: MediaSessionCompat.Token = mediaSession.sessionToken

    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Volley queue that sends the fire-and-forget GET tracking requests; responses are ignored.
     */
    private val requestQueue = Volley.newRequestQueue(context)

    /**
     * The listener and metadata output are registered before the restore coroutine runs, so the
     * first media item transition after preparing is already observed.
     */
    init {
        addListener(playerListener)
        addMetadataOutput(metadataOutput)
        mediaSession.setCallback(mediaSessionCallback)
        mediaSession.isActive = true
        mainScope.launch {
            val savedPlaylist = playerRepository.savedPlaylist
            // Without a saved playlist, the empty concatenating source is still set and prepared,
            // so items added later can play without another prepare.
            if (savedPlaylist == null) {
                setMediaSource(playlist)
                prepare()
            } else {
                playlist.addMediaSources(
                        savedPlaylist.map {
                            FirebaseCrashlytics.getInstance().log("ToMediaMetadata was called from init")
                            it.toMediaMetadata().toMediaSource(context)
                        }
                )
                try {
                    // Starts at the saved index at position zero; the player throws
                    // `IllegalSeekPositionException` when that index is not a window in the
                    // timeline.
                    setMediaSources(listOf(playlist), playerRepository.savedIndex, 0)
                    prepare()
                } catch (e: IllegalSeekPositionException) {
                    FirebaseCrashlytics.getInstance().log("playlist.size:${playlist.size} index: ${playerRepository.savedIndex} currentTimeline.windowCount: ${currentTimeline.windowCount}")
                    FirebaseCrashlytics.getInstance().recordException(Exception("positionMs:${e.positionMs} windowsIndex:${e.windowIndex} timeline.windowCount:${e.timeline.windowCount}"))
                    // Clamps the saved index to the last playlist entry. For example, a saved
                    // index of 7 with 5 restored items starts at index 4. The details are logged
                    // first so the mismatch can be traced.
                    setMediaSources(listOf(playlist), minOf(playerRepository.savedIndex, playlist.size - 1), 0)
                    prepare()
                }
            }
        }
    }

    fun handleIntent(intent: Intent) {
        // Media button intents go to the session, which dispatches them to the callback set in
        // `init`.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
    }

    fun onRestarted() {
        // Resumes only when the last stored playing flag was true, so a player that was paused
        // stays paused.
        if (playerRepository.getIsPlaying()) {
            play()
        }
    }

    fun setNotificationListener(notificationListener: NotificationListener) {
        this.notificationListener = notificationListener
    }

    /**
     * The scope is cancelled first so pending launches such as savePosition() or the init restore
     * do not run after the session and listeners are released. The player stops while its listener
     * still hears it, which ends the progress timer, and is then released.
     */
    fun destroy() {
        mainScope.cancel()
        mediaSession.isActive = false
        mediaSession.setCallback(null)
        notificationListener = null
        stop()
        removeListener(playerListener)
        removeMetadataOutput(metadataOutput)
        release()
    }

    /**
     * The work runs later on the main scope, so `currentPosition` is read when the coroutine runs,
     * not when this is called. If the session has no media id, the failure is recorded instead. If
     * storing the progress throws, a playback info with the current duration is created.
     */
    internal fun savePosition() {
        mainScope.launch {
            mediaSession.getMediaId()?.also { mediaId ->
                runCatching {
                    playerRepository.setProgress(mediaId, currentPosition)
                }.onFailure {
                    // storing the progress failed, create the playback info instead
                    playerRepository.createPlaybackInfo(mediaId, duration)
                }
            } ?: FirebaseCrashlytics.getInstance().recordException(Exception("can't save position: no media Id provided"))
        }
    }

    /**
     * Compares raw millisecond values: for example, 59_000 against a duration of 60_000 gives
     * false, and 60_000 gives true.
     */
    internal fun isCurrentMediaEnded(): Boolean = contentPosition >= duration

    private fun updateNotificationForPlay() {
        // A new `PlayerNotification` is built on every update. The stream flag is passed on, so
        // the play notification can differ for streams.
        val playNotification = PlayerNotification(context, mediaSession)
                .getPlayNotification(mediaSession.isAudioStream())
        notificationListener?.updateNotification(playNotification)
    }

    private fun updateNotificationForPause() {
        val pauseNotification = PlayerNotification(context, mediaSession)
                .getPauseNotification()
        notificationListener?.updateNotification(pauseNotification)
    }

    private fun updateNotificationForStop() {
        val stopNotification = PlayerNotification(context, mediaSession)
                .getStopNotification()
        notificationListener?.updateNotification(stopNotification)
    }

    /**
     * Logs the episode load as an analytics event and then sends a GET to the measurement
     * endpoint. Titles in the event are cut to `MAX_FIREBASE_LOG_LENGTH`. For example, a
     * 50-character podcast title is logged as its first 35 characters, while the request URL
     * carries the full, URL-encoded title.
     */
    private fun trackLoadEpisode(
            podcastTitle: String,
            episodeTitle: String,
            podcastId: String,
            episodeId: String,
            categories: List<String>,
            category: String?
    ) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_LOAD_MEDIA) {
            param(TRACKING_PARAM_CONTEXT, TRACKING_VAL_CONTEXT_VALUE)
            param(TRACKING_PARAM_TYPE, TRACKING_VAL_MEDIA_PODCAST_EPISODE)
            param(TRACKING_PARAM_COLLECTION_TITLE,
                    podcastTitle.substring(0, podcastTitle.length.coerceAtMost(MAX_FIREBASE_LOG_LENGTH)))
            param(TRACKING_PARAM_TITLE,
                    episodeTitle.substring(0, episodeTitle.length.coerceAtMost(MAX_FIREBASE_LOG_LENGTH)))
            param(TRACKING_PARAM_COLLECTION_ID, podcastId)
            param(TRACKING_PARAM_CONTENT_ID, episodeId)
            if (category != null) {
                param(TRACKING_PARAM_PRIMARY_CATEGORY, category)
            }
            // Secondary categories are sent as one comma-joined string, for example `["news",
            // "talk"]` becomes `news,talk`.
            param(TRACKING_PARAM_SECONDARY_CATEGORIES, TextUtils.join(",", categories))
        }
        val encodedPodcastTitle = Uri.encode(podcastTitle)
        val encodedEpisodeTitle = Uri.encode(episodeTitle)
        // `media_load` joins the encoded podcast and episode titles with `---`. Only the titles
        // are encoded; the ids are inserted as they are.
        val url = "$BASE_URL?index_name=$INDEX_NAME&media_load=$encodedPodcastTitle---$encodedEpisodeTitle" +
                "&entity_title=$encodedPodcastTitle&episode_title=$encodedEpisodeTitle" +
                "&media_type=$MEDIA_TYPE_AUDIO_FILE&episode_id=$episodeId&entity_id=$podcastId"
        // The success listener is null, so only network failures have an effect, and those are
        // recorded in Crashlytics.
        val request = StringRequest(Request.Method.GET, url, null) { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        requestQueue.add(request)
    }

    /**
     * A stream has no parent, so the same truncated title fills both the collection and title
     * parameters and the stream id fills both id parameters. No secondary categories are sent.
     */
    private fun trackLoadRadio(radioTitle: String, radioId: String, category: String?) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_LOAD_MEDIA) {
            param(TRACKING_PARAM_CONTEXT, TRACKING_VAL_CONTEXT_VALUE)
            param(TRACKING_PARAM_TYPE, TRACKING_VAL_MEDIA_RADIO_STREAM)
            val shortTitle = radioTitle.substring(0, radioTitle.length.coerceAtMost(MAX_FIREBASE_LOG_LENGTH))
            param(TRACKING_PARAM_COLLECTION_TITLE, shortTitle)
            param(TRACKING_PARAM_TITLE, shortTitle)
            param(TRACKING_PARAM_COLLECTION_ID, radioId)
            param(TRACKING_PARAM_CONTENT_ID, radioId)
            if (category != null) {
                param(TRACKING_PARAM_PRIMARY_CATEGORY, category)
            }
        }
        // The stream request encodes only the title; unlike episodes, it has no episode or
        // separate entity title parameters.
        val url = "$BASE_URL?index_name=$INDEX_NAME&media_load=${Uri.encode(radioTitle)}" +
                "&media_type=$MEDIA_TYPE_STREAM&entity_id=$radioId"
        val request = StringRequest(Request.Method.GET, url, null) { e ->
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        requestQueue.add(request)
    }

    /**
     * The `KEY_` values are Crashlytics custom key names. The `TRACKING_` values are analytics
     * event, parameter and value names. The media types and index name become query parameters of
     * the tracking GET.
     */
    companion object {
        const val KEY_PLAYING_STATE = "PlayingState"
        const val KEY_ON_PLAYLIST = "OnPlaylist"
        const val KEY_TRACK_INDEX = "TrackIndex"
        const val KEY_TRACK_ID = "TrackID"
        const val KEY_TRACK_TITLE = "TrackTitle"
        const val KEY_TRACK_ART = "TrackArt"
        const val KEY_TRACK_URI = "TrackURI"

        const val TRACKING_PARAM_COLLECTION_TITLE = "collectionTitle"
        const val TRACKING_PARAM_COLLECTION_ID = "collectionID"
        const val TRACKING_PARAM_SECONDARY_CATEGORIES = "secondary_categories"
        const val TRACKING_PARAM_PRIMARY_CATEGORY = "primary_category"
        const val TRACKING_PARAM_TITLE = "title"
        const val TRACKING_PARAM_CONTENT_ID = "contentID"
        const val TRACKING_PARAM_TYPE = "type"
        const val TRACKING_VAL_MEDIA_PODCAST_EPISODE = "mediaPodcastEpisode"
        const val TRACKING_VAL_MEDIA_RADIO_STREAM = "mediaRadioStream"
        const val TRACKING_EVENT_LOAD_MEDIA = "loadMedia"
        const val TRACKING_PARAM_CONTEXT = "context"
        const val TRACKING_VAL_CONTEXT_VALUE = "app"

        const val MEDIA_TYPE_STREAM = "stream"
        const val MEDIA_TYPE_AUDIO_FILE = "audiofile"

        const val BASE_URL = "https://measurement.example"
        const val INDEX_NAME = "audionow-app-android"

        /**
         * Character limit applied to titles before they are logged as analytics parameters.
         */
        const val MAX_FIREBASE_LOG_LENGTH = 35

        /**
         * Builds the player with lazy preparation and then configures it. The `true` passed with
         * the audio attributes makes the player handle audio focus itself. Becoming-noisy handling
         * pauses playback on an audio output change such as unplugged headphones. The network wake
         * mode keeps the CPU and Wi-Fi awake during playback. Repeat is turned off, so playback
         * ends after the last playlist entry.
         */
        operator fun invoke(
                context: Context,
                playerRepository: PlayerRepository,
                mediaSession: MediaSessionDMH
        ): ExoPlayerDMH {
            val builder = Builder(context)
                    .setUseLazyPreparation(true)
            return ExoPlayerDMH(
                builder,
                context,
                playerRepository,
                mediaSession
            ).apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                                .setUsage(C.USAGE_MEDIA)
                                .setContentType(C.CONTENT_TYPE_SPEECH)
                                .build(),
                        true
                )
                setHandleAudioBecomingNoisy(true)
                setWakeMode(C.WAKE_MODE_NETWORK)
                repeatMode = REPEAT_MODE_OFF
            }
        }
    }

    /**
     * Receives each notification built for the play, pause and stop states; the player calls it
     * only through the nullable field set by `setNotificationListener`.
     */
    interface NotificationListener {
        fun updateNotification(notification: Notification)
    }
}
