/*
 * Receives stream metadata from the player. When the first entry is ICY info with a non-empty
 * title, it sends that title to the media session and keeps it for later status replies.
 */
package de.jalriro.player

import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.metadata.icy.IcyInfo

class ExoPlayerDMHMetadataOutputClosure(private val player: ExoPlayerDMH) : MetadataOutput {

    var title: String? = null
        private set

    override fun onMetadata(metadata: Metadata) {
        (metadata.get(0) as? IcyInfo)?.title?.takeIf { it.isNotEmpty() }?.let {
            player.mediaSession.sendIcyInfo(it)
            title = it
        }

    }
}
