/*
 * Suspending lookup of action menu details for one episode, which may return null.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails

interface GetEpisodeForActionMenuUseCase {
    suspend fun execute(episodeId: String): EpisodeActionsMenuDetails?
}
