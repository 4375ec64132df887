/*
 * Downloads an episode by forwarding its id to the download repository, so how long execute
 * suspends depends entirely on that call.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.repositories.DownloadRepository

class DownloadEpisodeUseCaseImpl(
    private var downloadRepository: DownloadRepository
) : DownloadEpisodeUseCase {

    override suspend fun execute(episodeId: String) {
        downloadRepository.downloadEpisode(episodeId)
    }
}
