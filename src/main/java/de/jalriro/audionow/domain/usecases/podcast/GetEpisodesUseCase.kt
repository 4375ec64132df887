/*
 * Declares a suspending fetch of one page of episodes, and declares ParseException for it.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.model.EpisodePage
import java.text.ParseException

interface GetEpisodesUseCase {
    @Throws(ParseException::class)
    suspend fun execute(
        podcastId: String,
        pageNumber: Int
    ): EpisodePage
}
