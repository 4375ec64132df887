package de.jalriro.player

/**
 * Updates buffer level in MediaSession
 * Saves current progress
 */

class ExoPlayerDMHPlayerListenerOnIsPlayingChangedClosure(private val player: ExoPlayerDMH) : () -> Unit {
    /**
     * Called when the playing state changes.
     */
    override fun invoke() {
        // Runs on every change, pausing included, so the position is saved whenever playback
        // starts or stops.
        player.mediaSession.sendBufferPosition(player.bufferedPosition)
        player.savePosition()
    }
}
