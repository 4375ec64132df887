/*
 * Cancels a download by passing the episode id unchanged to the download repository, with no
 * checks and no result.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.repositories.DownloadRepository

class CancelDownloadingEpisodeUseCaseImpl(
    private var downloadRepository: DownloadRepository
) : CancelDownloadingEpisodeUseCase {

    override suspend fun execute(episodeId: String) {
        downloadRepository.cancelDownload(episodeId)
    }
}
