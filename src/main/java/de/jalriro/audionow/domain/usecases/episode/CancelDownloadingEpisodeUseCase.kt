/*
 * Suspending contract that takes an episode id and returns nothing.
 */
package de.jalriro.audionow.domain.usecases.episode

interface CancelDownloadingEpisodeUseCase {
    suspend fun execute(episodeId: String)
}
