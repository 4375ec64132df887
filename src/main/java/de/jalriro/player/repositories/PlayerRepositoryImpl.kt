/*
 * Backs the player with two stores: PlaybackDataSource holds per-media playback records (progress,
 * duration, state, last-watched time), and PlaylistDataSource holds the playlist, index and
 * playing flag, with those members passing calls through unchanged. Reads turn a missing record
 * into null or a default state. setState and setProgress fetch the record with !!, so
 * createPlaybackInfo must already have run for that mediaId.
 */
package de.jalriro.player.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import de.jalriro.player.datasources.playback.PlaybackDataSource
import de.jalriro.player.datasources.playback.dto.PlaybackInfo
import de.jalriro.player.datasources.playback.dto.ProgressState
import de.jalriro.player.datasources.playlist.PlaylistDataSource
import de.jalriro.player.model.PlayableItem
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerRepositoryImpl(
    private val playbackDataSource: PlaybackDataSource,
    private val playlistDataSource: PlaylistDataSource
): PlayerRepository {
    override suspend fun getProgress(mediaId: String): Long? {
        val info = playbackDataSource.getPlaybackInfo(mediaId)
        return info?.progress
    }

    override suspend fun getDuration(mediaId: String): Long? {
        val info = playbackDataSource.getPlaybackInfo(mediaId)
        return info?.duration
    }

    override suspend fun getState(mediaId: String): ProgressState {
        val info = playbackDataSource.getPlaybackInfo(mediaId)
        return info?.state ?: ProgressState.NOT_STARTED
    }

    /**
     * Reads the record, changes it and inserts it again, stamping lastWatched with the current
     * time so every state change also updates the record's recency.
     */
    override suspend fun setState(mediaId: String, progressState: ProgressState) {
        val info = playbackDataSource.getPlaybackInfo(mediaId)!!
        info.state = progressState
        info.lastWatched = Date()
        playbackDataSource.insertPlaybackInfo(info)
    }

    /**
     * Starts a record with only the id and duration; every other field takes the PlaybackInfo
     * default.
     */
    override suspend fun createPlaybackInfo(mediaId: String, duration: Long) {
        val info = PlaybackInfo(
            mediaId = mediaId,
            duration = duration
        )
        playbackDataSource.insertPlaybackInfo(info)
    }

    /**
     * The source gives the state as a nullable string. valueOf needs it to match an enum constant
     * name exactly, and null (no record) maps to NOT_STARTED.
     */
    override fun getStateLive(mediaId: String): LiveData<ProgressState> {
        return Transformations.map(playbackDataSource.getState(mediaId)) {
            it?.let {
                ProgressState.valueOf(it)
            } ?: ProgressState.NOT_STARTED
        }
    }

    /**
     * A missing record is observed as 0.
     */
    override fun getProgressLive(mediaId: String): LiveData<Long> {
        return Transformations.map(playbackDataSource.getProgress(mediaId)) {
            it ?: 0L
        }
    }

    /**
     * Picks the state stored with the new progress. With duration 600000 and progress 596000, 4000
     * remains, which is at most 5000, so the record becomes COMPLETED. Progress 100000 on a
     * NOT_STARTED record makes it STARTED. A COMPLETED record only updates its progress, so
     * seeking back does not reset it.
     */
    override suspend fun setProgress(mediaId: String, progress: Long) {
        withContext(Dispatchers.IO) {
            val info = playbackDataSource.getPlaybackInfo(mediaId)!!
            if (info.state == ProgressState.COMPLETED) {
                playbackDataSource.updatePlaybackInfo(mediaId, progress)
            } else if (info.duration - progress <= 5000) {
                playbackDataSource.updatePlaybackInfo(mediaId, progress, ProgressState.COMPLETED)
            } else {
                if (info.state == ProgressState.NOT_STARTED) {
                    playbackDataSource.updatePlaybackInfo(mediaId, progress, ProgressState.STARTED)
                } else {
                    playbackDataSource.updatePlaybackInfo(mediaId, progress)
                }
            }
            info
        }
    }

    override fun savePlaylist(list: List<PlayableItem>) {
        playlistDataSource.savePlaylist(list)
    }

    override val savedPlaylist: List<PlayableItem>? get() {
        return playlistDataSource.getSavedPlaylist()
    }

    override fun saveIndex(index: Int) {
        playlistDataSource.saveIndex(index)
    }

    override val savedIndex: Int get() {
        return playlistDataSource.getSavedIndex()
    }

    override fun clearPlaylist() {
        playlistDataSource.clearPlaylist()
    }

    override fun saveIsPlaying(isPlaying: Boolean) {
        playlistDataSource.saveIsPlaying(isPlaying)
    }

    /**
     * Returns the flag PlaylistDataSource last kept; playback records are not consulted.
     */
    override fun getIsPlaying(): Boolean {
        return playlistDataSource.getIsPlaying()
    }

}
