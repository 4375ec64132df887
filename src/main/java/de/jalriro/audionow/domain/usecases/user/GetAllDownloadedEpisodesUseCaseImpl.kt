/*
 * Returns the download repository's LiveData of downloaded episodes unchanged, with no filtering
 * or sorting here.
 */
package de.jalriro.audionow.domain.usecases.user

import de.jalriro.audionow.domain.repositories.DownloadRepository

class GetAllDownloadedEpisodesUseCaseImpl(private val downloadRepository: DownloadRepository) :
    GetAllDownloadedEpisodesUseCase {
    override fun execute() = downloadRepository.getAllDownloadedEpisodes()
}
