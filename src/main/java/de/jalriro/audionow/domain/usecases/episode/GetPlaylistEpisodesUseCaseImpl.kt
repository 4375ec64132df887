/*
 * Turns media ids into player items by sending the whole list to the episode repository in a
 * single call.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.PlayerItem
import de.jalriro.audionow.domain.repositories.EpisodeRepository

class GetPlaylistEpisodesUseCaseImpl(
    private val episodeRepository: EpisodeRepository
) : GetPlaylistEpisodesUseCase {

    /**
     * The list is passed unchanged; order, duplicates and the empty case are left to the
     * repository.
     */
    override suspend fun execute(mediaIds: List<String>): List<PlayerItem> {
        return episodeRepository.getPlaylistEpisodes(mediaIds)
    }
}
