/*
 * Suspending query that returns a list of playlist episodes for a given id.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.PlaylistEpisode

interface GetNewestEpisodesUseCase {
    suspend fun execute(episodeId: String): List<PlaylistEpisode>
}
