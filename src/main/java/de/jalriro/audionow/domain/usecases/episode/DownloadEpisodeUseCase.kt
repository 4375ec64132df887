/*
 * Suspending contract that starts an episode download from its id alone.
 */
package de.jalriro.audionow.domain.usecases.episode

interface DownloadEpisodeUseCase {
    suspend fun execute(episodeId: String)
}
