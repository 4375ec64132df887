/*
 * Fetches podcast details by id from PodcastRepository and returns them unchanged.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.model.PodcastDetails
import de.jalriro.audionow.domain.repositories.PodcastRepository

class GetPodcastDetailsUseCaseImpl(
    private val podcastRepository: PodcastRepository
): GetPodcastDetailsUseCase {

    @Throws(PodcastRepository.PodcastNotInDatabaseException::class)
    override suspend fun execute(podcastId: String): PodcastDetails {
        // A PodcastNotInDatabaseException thrown by the repository is not caught here, so callers
        // must handle it.
        return podcastRepository.getPodcastDetails(podcastId)
    }
}
