/*
 * Loads one episode page by passing the podcast id and page number straight to
 * PodcastRepository.getEpisodesPage.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.model.EpisodePage
import de.jalriro.audionow.domain.repositories.PodcastRepository
import java.text.ParseException

class GetEpisodesUseCaseImpl(
    private val podcastRepository: PodcastRepository
): GetEpisodesUseCase {

    @Throws(ParseException::class)
    override suspend fun execute(
        podcastId: String,
        pageNumber: Int
    ): EpisodePage {
        // pageNumber is passed on without any range check.
        return podcastRepository.getEpisodesPage(podcastId, pageNumber)
    }
}
