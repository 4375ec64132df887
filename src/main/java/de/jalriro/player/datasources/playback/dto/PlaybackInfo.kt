/*
 * Room entity for one playback row per mediaId. A new instance defaults to NOT_STARTED, zero
 * progress and both dates set to creation time, while the caller must supply duration.
 */
package de.jalriro.player.datasources.playback.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

@Entity(tableName = "playback")
data class PlaybackInfo(
    @PrimaryKey
    var mediaId: String,
    var state: ProgressState = ProgressState.NOT_STARTED,
    var firstWatched: Date = Calendar.getInstance().time,
    var lastWatched: Date = Calendar.getInstance().time,
    var progress: Long = 0,
    var duration: Long
) {
    /**
     * Evaluated once from the constructor's state, so a later change to state leaves this value as
     * it was.
     */
    var isCompleted: Boolean = state == ProgressState.COMPLETED
}
