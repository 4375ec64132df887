/*
 * Declares how the player reads and saves playback progress, duration and state for each media id,
 * either once or as LiveData, plus the saved playlist, its index and whether playback was running.
 */
package de.jalriro.player.repositories

import androidx.lifecycle.LiveData
import de.jalriro.player.datasources.playback.dto.ProgressState
import de.jalriro.player.model.PlayableItem

interface PlayerRepository {
    suspend fun getProgress(mediaId: String): Long?
    fun getProgressLive(mediaId: String): LiveData<Long>
    fun savePlaylist(list:  List<PlayableItem>)
    /**
     * Nullable, so callers must handle there being no stored playlist.
     */
    val savedPlaylist: List<PlayableItem>?
    fun saveIndex(index: Int)
    val savedIndex: Int
    fun clearPlaylist()
    fun saveIsPlaying(isPlaying: Boolean)
    fun getIsPlaying(): Boolean
    suspend fun getDuration(mediaId: String): Long?
    suspend fun getState(mediaId: String): ProgressState
    fun getStateLive(mediaId: String): LiveData<ProgressState>
    suspend fun setState(mediaId: String, progressState: ProgressState)
    suspend fun setProgress(mediaId: String, progress: Long)
    suspend fun createPlaybackInfo(mediaId: String, duration: Long)
}
