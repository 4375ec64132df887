/*
 * Suspending contract for removing a downloaded episode, identified only by its id.
 */
package de.jalriro.audionow.domain.usecases.episode

interface DeleteDownloadedEpisodeUseCase {
    suspend fun execute(episodeId: String)
}
