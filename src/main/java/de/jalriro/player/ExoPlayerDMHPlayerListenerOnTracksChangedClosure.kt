/*
 * Runs on track change and moves playback to the stored progress for the session's current media
 * id, using 0 when there is no id. A failed progress lookup creates a playback record with the
 * current duration instead.
 */
package de.jalriro.player

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope

/**
 * Seeks to the saved progress of the current media item
 * Creates PlaybackInfo if the progress could not be loaded
 */
internal class ExoPlayerDMHPlayerListenerOnTracksChangedClosure(private val player: ExoPlayerDMH) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val progress =
                player.mediaSession.getMediaId()?.let { player.playerRepository.getProgress(it) }
            progress ?: 0L
        }.onSuccess {
            // Near-finished items restart: with a 300000 ms duration, a progress of 296000 is at
            // or above 295000, so playback seeks to 0.
            if (it >= player.duration - 5000) {
                player.seekTo(0)
            } else {
                player.seekTo(it)
            }
        }.onFailure {
            player.mediaSession.getMediaId()?.let {
                player.playerRepository.createPlaybackInfo(it, player.duration)
            } ?: FirebaseCrashlytics.getInstance()
                .recordException(Exception("PlaybackInfo Not Created: media ID not available"))
        }
    }
}
