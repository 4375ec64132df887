/*
 * Suspending lookup of a podcast's action menu details; @Throws exposes
 * PodcastNotInDatabaseException as a checked exception to Java callers.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.PodcastActionsMenuDetails
import de.jalriro.audionow.domain.repositories.PodcastRepository

interface GetPodcastForActionMenuUseCase {
    @Throws(PodcastRepository.PodcastNotInDatabaseException::class)
    suspend fun execute(podcastId: String): PodcastActionsMenuDetails
}
