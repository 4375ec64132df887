/*
 * Deletes a download by handing the episode id straight to the download repository; nothing is
 * caught, so any exception it raises reaches the caller.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.repositories.DownloadRepository

class DeleteDownloadedEpisodeUseCaseImpl(
    private var downloadRepository: DownloadRepository
) : DeleteDownloadedEpisodeUseCase {

    override suspend fun execute(episodeId: String) {
        downloadRepository.deleteDownload(episodeId)
    }
}
