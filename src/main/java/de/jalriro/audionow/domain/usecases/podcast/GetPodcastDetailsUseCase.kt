/*
 * Declares a suspending lookup of podcast details by id, and declares
 * PodcastNotInDatabaseException for Java callers.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.model.PodcastDetails
import de.jalriro.audionow.domain.repositories.PodcastRepository

interface GetPodcastDetailsUseCase {
    @Throws(PodcastRepository.PodcastNotInDatabaseException::class)
    suspend fun execute(podcastId: String): PodcastDetails
}
