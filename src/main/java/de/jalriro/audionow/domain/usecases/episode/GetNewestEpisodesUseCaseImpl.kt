/*
 * Gets the newest episodes from the episode repository, forwarding episodeId and fixing the second
 * argument.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.PlaylistEpisode
import de.jalriro.audionow.domain.repositories.EpisodeRepository

class GetNewestEpisodesUseCaseImpl(
    private val episodeRepository: EpisodeRepository,
) : GetNewestEpisodesUseCase {

    override suspend fun execute(episodeId: String): List<PlaylistEpisode> {
        // The second argument is always 10, so callers of execute cannot ask for a different
        // value.
        return episodeRepository.getNewestEpisodes(episodeId, 10)
    }
}
