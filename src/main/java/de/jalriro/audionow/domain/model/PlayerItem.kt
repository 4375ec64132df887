/*
 * Holds one playable episode or stream with its podcast, text, duration and date; download state
 * and media URI are LiveData so observers see them change.
 */
package de.jalriro.audionow.domain.model

import androidx.lifecycle.LiveData
import java.util.Date

data class PlayerItem(
    val uid: String,
    val podcastId: String,
    val podcastTitle: String,
    val imageUrl: String,
    val title:String,
    val subtitle: String,
    val description: String,
    val duration: Long,
    val publishedDate: Date,
    val downloadState: LiveData<DownloadState>,
    val mediaURI: LiveData<String>,
    val type: Int
) {
    companion object {
        const val TYPE_EPISODE = 1
        const val TYPE_STREAMING = 2
    }
}
