/*
 * Reads episode details from the episode repository by id and adds no logic of its own.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.EpisodeDetails
import de.jalriro.audionow.domain.repositories.EpisodeRepository

class GetEpisodeUseCaseImpl(
    private val episodeRepository: EpisodeRepository
) : GetEpisodeUseCase {

    /**
     * A null from the repository is returned unchanged, not turned into an error.
     */
    override suspend fun execute(episodeId: String): EpisodeDetails? {
        return episodeRepository.getEpisodeDetails(episodeId)
    }
}
