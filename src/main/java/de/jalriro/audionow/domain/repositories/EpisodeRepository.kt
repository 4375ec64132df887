/*
 * Declares suspending episode lookups: details and actions menu details by episode id, player
 * items for several media ids, and newest playlist episodes.
 */
package de.jalriro.audionow.domain.repositories

import de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails
import de.jalriro.audionow.domain.model.EpisodeDetails
import de.jalriro.audionow.domain.model.PlayerItem
import de.jalriro.audionow.domain.model.PlaylistEpisode

interface EpisodeRepository {
    suspend fun getEpisodeDetails(episodeId: String): EpisodeDetails
    suspend fun getEpisodeActionsMenuDetails(episodeId: String): EpisodeActionsMenuDetails
    suspend fun getPlaylistEpisodes(mediaIds: List<String>): List<PlayerItem>

    /**
     * Takes an episode id together with a count of episodes and returns PlaylistEpisode values.
     */
    suspend fun getNewestEpisodes(episodeId: String, numberOfEpisodes: Int):List<PlaylistEpisode>
}
