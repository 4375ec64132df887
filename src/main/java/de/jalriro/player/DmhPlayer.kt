/*
 * Defines the player contract the UI uses. It has commands for connection, queueing, transport,
 * seeking and a sleep timer. It also has LiveData streams for observing state, and queries for the
 * position and progress of each media item.
 */
package de.jalriro.player

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import de.jalriro.player.datasources.playback.dto.ProgressState
import de.jalriro.player.model.PlayableItem

interface DmhPlayer {

    fun connect()
    fun disconnect()
    fun play(playableItem: PlayableItem)
    fun play(playableItems: List<PlayableItem>)
    fun toggle()
    fun play()
    fun pause()
    fun stop()
    fun setIndex(position: Int)
    fun setAsNotListened(uid: String, duration: Long)
    fun setAsListened(uid: String, duration: Long)
    fun setPosition(milliseconds: Long)
    /**
     * Overloads are chosen by argument type: an Int such as 5000 is read as a percent, not
     * milliseconds.
     */
    fun setPosition(percent: Int)
    fun plus()
    fun minus()
    val playbackState: LiveData<PlaybackStateCompat>
    val playbackMediaIds: LiveData<List<String>>
    val isPlaying: LiveData<Boolean>
    val mediaMetadata: LiveData<PlayableItem>
    val icyMetadataTitle: LiveData<String?>
    val buffer: LiveData<Long>
    fun getPosition(mediaId: String): LiveData<Long>
    fun getProgressStateLive(mediaId: String): LiveData<ProgressState>
    /**
     * This is the suspending one-shot counterpart of getProgressStateLive and must be called from
     * a coroutine.
     */
    suspend fun getProgressState(mediaId: String): ProgressState

    fun startSleepTime(milliseconds: Long)
    fun stopSleepTime()
    val remainingSleepTime: LiveData<Long>
    val isSleepTimeActive: LiveData<Boolean>

}
