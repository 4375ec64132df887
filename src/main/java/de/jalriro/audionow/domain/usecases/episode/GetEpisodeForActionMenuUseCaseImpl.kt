/*
 * Fetches the details shown in an episode's action menu from the episode repository.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails
import de.jalriro.audionow.domain.repositories.EpisodeRepository

class GetEpisodeForActionMenuUseCaseImpl(
    private val episodeRepository: EpisodeRepository,
) : GetEpisodeForActionMenuUseCase {

    /**
     * The repository's result is returned as is, so a null passes through to the caller, who must
     * handle it.
     */
    override suspend fun execute(episodeId: String): EpisodeActionsMenuDetails? {
        return episodeRepository.getEpisodeActionsMenuDetails(episodeId)
    }
}
