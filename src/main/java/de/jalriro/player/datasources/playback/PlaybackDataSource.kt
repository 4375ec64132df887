/*
 * Room data-access interface for the playback table, where each row is keyed by mediaId. One-shot
 * reads and writes are suspend calls. getProgress and getState return LiveData, which Room
 * re-emits whenever the table changes. Both updatePlaybackInfo overloads also stamp lastWatched
 * inside SQLite instead of taking a value from the caller.
 */
package de.jalriro.player.datasources.playback

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.jalriro.player.datasources.playback.dto.PlaybackInfo
import de.jalriro.player.datasources.playback.dto.ProgressState

@Dao
interface PlaybackDataSource {

    @Query("SELECT * FROM playback WHERE mediaId = :mediaId")
    suspend fun getPlaybackInfo(mediaId: String): PlaybackInfo

    @Query("SELECT progress FROM playback WHERE mediaId = :mediaId LIMIT 1")
    fun getProgress(mediaId: String): LiveData<Long>

    @Query("SELECT state FROM playback WHERE mediaId = :mediaId LIMIT 1")
    fun getState(mediaId: String): LiveData<String>

    /**
     * REPLACE overwrites the whole existing row for the same mediaId, so fields such as
     * firstWatched take the new object's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaybackInfo(playbackInfo: PlaybackInfo)

    /**
     * An UPDATE only touches rows that already exist, so a mediaId with no inserted row stays
     * absent.
     */
    @Query("UPDATE playback SET progress = :progress, lastWatched = CURRENT_TIMESTAMP WHERE mediaId = :mediaId")
    fun updatePlaybackInfo(mediaId: String, progress: Long)

    @Query("UPDATE playback SET progress = :progress, state = :state, lastWatched = CURRENT_TIMESTAMP WHERE mediaId = :mediaId")
    fun updatePlaybackInfo(mediaId: String, progress: Long, state: ProgressState)

    @Query("DELETE FROM playback WHERE mediaId = :id")
    suspend fun delete(id: String)

    @Query("Select * from playback")
    suspend fun getAll(): List<PlaybackInfo>
}
