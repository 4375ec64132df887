/*
 * Suspending lookup of one episode's details, which may return null.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.EpisodeDetails

interface GetEpisodeUseCase {
    suspend fun execute(episodeId: String): EpisodeDetails?
}
