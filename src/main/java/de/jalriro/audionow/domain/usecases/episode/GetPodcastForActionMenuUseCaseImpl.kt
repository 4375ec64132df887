/*
 * Fetches a podcast's action menu details by passing the id to the podcast repository.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.PodcastActionsMenuDetails
import de.jalriro.audionow.domain.repositories.PodcastRepository

class GetPodcastForActionMenuUseCaseImpl(
    private val podcastRepository: PodcastRepository
) : GetPodcastForActionMenuUseCase {

    /**
     * Nothing is caught here, so PodcastNotInDatabaseException from the repository propagates to
     * the caller; the annotation repeats the interface's declaration.
     */
    @Throws(PodcastRepository.PodcastNotInDatabaseException::class)
    override suspend fun execute(podcastId: String): PodcastActionsMenuDetails {
        return podcastRepository.getPodcastActionsMenuDetails(podcastId)
    }
}
