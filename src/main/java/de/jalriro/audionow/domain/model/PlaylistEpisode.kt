/*
 * Holds one playlist episode and converts it into the player module's PlayableItem.
 */
package de.jalriro.audionow.domain.model

import de.jalriro.player.model.PlayableItem

data class PlaylistEpisode(
    val uid: String,
    val title: String,
    val subtitle: String,
    val mediaUri: String,
    val imageUri: String,
    val duration: Long
) {
    /**
     * Fields map one to one, uid becomes id, and type is always TYPE_PODCAST_EPISODE.
     */
    fun toPlayableItem() = PlayableItem(
        id = uid,
        mediaURI = mediaUri,
        artURL = imageUri,
        title = title,
        subtitle = subtitle,
        duration = duration,
        type = PlayableItem.MediaType.TYPE_PODCAST_EPISODE
    )
}
