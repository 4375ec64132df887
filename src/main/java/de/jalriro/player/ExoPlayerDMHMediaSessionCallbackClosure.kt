/*
 * Turns media-session custom actions, transport controls and media-button key events into calls on
 * the wrapped ExoPlayerDMH. Every relative or percentage seek goes through onSeekTo, which clamps
 * the target into 0..duration and saves the position before seeking, on the player's main scope.
 * The sleep timer's state lives in three fields that the timer callbacks update and that status
 * requests report back to the session.
 */
package de.jalriro.player

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent

import com.google.android.exoplayer2.Player
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.player.model.PlayableItem
import de.jalriro.player.utils.Extensions.getMediaIds
import de.jalriro.player.utils.Extensions.toMediaMetadata
import de.jalriro.player.utils.Extensions.toMediaSource
import de.jalriro.player.utils.GeneralConst

import kotlinx.coroutines.launch

class ExoPlayerDMHMediaSessionCallbackClosure(private val player: ExoPlayerDMH) :
    MediaSessionCompat.Callback() {

    /**
     * Only one timer is live at a time: a new start cancels the previous one, and when a timer
     * finishes it pauses playback.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isSleepTimeActive: Boolean = false
    /**
     * Refreshed on each tick and reset to 0 only in onFinish, so after a stop it keeps the value
     * from the last tick.
     */
    private var remainingSleepTime: Long = 0L
    /**
     * Dispatches by action name and ignores unknown actions. Actions that read extras need the
     * matching key to be present, because the !! throws otherwise.
     */
    override fun onCustomAction(action: String, extras: Bundle?) {
        when (action) {
            "ACTION_PLUS" -> {
                val position = player.currentPosition
                // The sum may pass the end of the item; onSeekTo caps it at the duration.
                onSeekTo(position + GeneralConst.FORWARD_MS)
            }
            "ACTION_MINUS" -> {
                val position = player.currentPosition
                // A negative result near the start is raised to 0 by onSeekTo.
                onSeekTo(position - GeneralConst.REWIND_MS)
            }
            "ACTION_PLAY_NEW_LIST" -> {
                // Runs on the player's main scope. Any failure in the block, including missing
                // extras, is recorded to Crashlytics and is not thrown.
                player.mainScope.launch {
                    runCatching {
                        // Both the in-memory playlist and the stored copy are cleared first, so
                        // old items never mix with the new list.
                        player.playlist.clear()
                        player.playerRepository.clearPlaylist()
                        val playableItems = extras!!.getParcelableArrayList<PlayableItem>("ARG_PLAYABLE_ITEMS")!!

                        val mediaSources = playableItems.map {
                            FirebaseCrashlytics.getInstance().log("ToMediaMetadata was called from ACTION_PLAY_NEW_LIST")
                            // Items are mapped in order, so playlist index i matches
                            // playableItems[i].
                            it.toMediaMetadata().toMediaSource(player.context)
                        }
                        player.playlist.addMediaSources(mediaSources)
                        // The saved list is what onPlay reloads, at the repository's saved index,
                        // once the player has gone idle.
                        player.playerRepository.savePlaylist(playableItems)

                        player.setMediaSource(player.playlist)
                        player.prepare()
                        player.play()
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("OnPlaylist", playableItems.map { it.id }.toString())
                    }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
                }

            }
            "ACTION_POSITION_PERCENT" -> {
                // Example: percent 25 on a 200000 ms duration seeks to 50000 ms. Multiplying
                // before dividing keeps precision under Long integer division.
                val percent = extras?.getInt("ARG_POSITION_PERCENT")!!
                val duration = player.duration
                onSeekTo((duration * percent)/100)
            }
            "start sleep time" -> {
                // The active flag is sent before the timer starts, so the session shows the timer
                // at once.
                isSleepTimeActive = true
                player.mediaSession.sendIsSleepTimeActive(isSleepTimeActive)
                val sleepTimeMs = extras?.getLong("ARG_SLEEP_TIME_MS")!!
                // Ticks every second, pushing the remaining time to the session. A second start
                // while one is running cancels the old timer before replacing it.
                countDownTimer?.cancel()
                // With a 60000 ms sleep time this ticks about once per second, sending the
                // remaining milliseconds each time, and then runs onFinish.
                countDownTimer = object : CountDownTimer(sleepTimeMs, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        remainingSleepTime = millisUntilFinished
                        player.mediaSession.sendRemainingSleepTime(remainingSleepTime)
                    }

                    // When time runs out, the state is reset, both values are reported and
                    // playback is paused.
                    override fun onFinish() {
                        countDownTimer?.cancel()
                        isSleepTimeActive = false
                        remainingSleepTime = 0L
                        player.mediaSession.sendIsSleepTimeActive(isSleepTimeActive)
                        player.mediaSession.sendRemainingSleepTime(remainingSleepTime)
                        onPause()
                    }
                }.start()
            }
            "stop sleep time" -> {
                // Cancelling stops further ticks and onFinish, so playback keeps running.
                countDownTimer?.cancel()
                isSleepTimeActive = false
                player.mediaSession.sendIsSleepTimeActive(isSleepTimeActive)
            }
            "ACTION_GET_SLEEP_TIME" -> {
                // Answers a status request with the sleep timer state, followed by either the
                // current stream title or the playlist's media ids.
                player.mediaSession.sendRemainingSleepTime(remainingSleepTime)
                player.mediaSession.sendIsSleepTimeActive(isSleepTimeActive)
                if (player.mediaSession.isAudioStream()) {
                    // Holds the last non-empty ICY title seen by the metadata output; nothing is
                    // sent before one arrives.
                    player.metadataOutput.title?.let { player.mediaSession.sendIcyInfo(it) }
                } else {
                    player.mediaSession.sendPlaylistMediaIds(player.playlist.getMediaIds())
                }
                // The buffer position is sent only while playing.
                if (player.isPlaying) player.mediaSession.sendBufferPosition(player.bufferedPosition)
            }
        }
    }

    override fun onPlay() {
        // After a stop, or before the first prepare, the player is idle, so the saved playlist is
        // reloaded at the repository's saved index from position 0.
        if (player.playbackState == Player.STATE_IDLE) {
            val playlist = player.playlist
            val index = player.playerRepository.savedIndex

            player.setMediaSources(listOf(playlist), index, 0)
            player.prepare()
        }

        if (!player.hasNext() && player.isCurrentMediaEnded()) {
            // Make sure audio can be replayed when track ends and there's no next item in playlist
            player.seekTo(0)
        }

        player.play()
    }

    override fun onPause() {
        player.pause()
    }

    override fun onStop() {
        player.stop()
    }

    override fun onSkipToQueueItem(id: Long) {
        // The queue item id is used directly as the playlist window index.
        player.seekToDefaultPosition(id.toInt())
    }

    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        val keyEvent =
            mediaButtonEvent.extras?.getParcelable<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        // Only key-down events act, so one press-and-release triggers once; the method returns
        // true in every case, including unmatched keys.
        if (keyEvent?.action == KeyEvent.ACTION_DOWN) {
            when (keyEvent.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> {
                    if (player.isPlaying) {
                        // Live streams are stopped rather than paused.
                        if (player.mediaSession.isAudioStream()) {
                            onStop()
                        } else {
                            onPause()
                        }
                    } else {
                        onPlay()
                    }
                }
                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    onPlay()
                }
                KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                    if (player.mediaSession.isAudioStream()) {
                        onStop()
                    } else {
                        onPause()
                    }
                }
                KeyEvent.KEYCODE_MEDIA_STOP -> {
                    onStop()
                }
                // Previous and next keys seek within the current item instead of changing items.
                KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                    val prevPos = player.currentPosition
                    onSeekTo(prevPos - GeneralConst.REWIND_MS)
                }
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_NEXT -> {
                    val nextPos = player.currentPosition
                    onSeekTo(nextPos + GeneralConst.FORWARD_MS)
                }
            }

        }

        return true
    }

    /**
     * Clamps pos into 0..duration: for example, -5000 becomes 0, and a value past the end becomes
     * the duration. The current position is saved before the new seek is applied.
     */
    override fun onSeekTo(pos: Long) {
        player.mainScope.launch {
            val duration = player.duration

            var newPos = pos.coerceAtMost(duration)
            newPos = newPos.coerceAtLeast(0)

            player.savePosition()
            player.seekTo(newPos)
        }
    }
}
