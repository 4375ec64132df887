/*
 * Declares podcast data access by podcast id: suspending paged episode loading, details and
 * actions menu lookups, and settings that are observed as LiveData and updated by a suspending
 * call.
 */
package de.jalriro.audionow.domain.repositories

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.EpisodePage
import de.jalriro.audionow.domain.model.PodcastActionsMenuDetails
import de.jalriro.audionow.domain.model.PodcastDetails
import de.jalriro.audionow.domain.model.PodcastSettings
import java.text.ParseException

interface PodcastRepository {

    /**
     * Lists java.text.ParseException as a possible failure when building the episode page.
     */
    @Throws(ParseException::class)
    suspend fun getEpisodesPage(
        podcastId: String,
        pageNumber: Int
    ): EpisodePage
    /**
     * Both lookups are declared to fail with the nested PodcastNotInDatabaseException instead of
     * returning null.
     */
    @Throws(PodcastNotInDatabaseException::class)
    suspend fun getPodcastDetails(podcastId: String): PodcastDetails
    @Throws(PodcastNotInDatabaseException::class)
    suspend fun getPodcastActionsMenuDetails(podcastId: String): PodcastActionsMenuDetails
    /**
     * Emits a nullable PodcastSettings, so observers must handle null.
     */
    fun getPodcastSettings(podcastId: String): LiveData<PodcastSettings?>
    suspend fun updatePodcastSettings(podcastId: String, podcastSettings: PodcastSettings)

    data class PodcastNotInDatabaseException(override val message: String) : Exception(message)
}
