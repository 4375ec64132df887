package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData
import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm
import java.util.Date

/**
 * Episode data source.
 */
interface EpisodeDataSource {

    /**
     * Returns episode data by episode id.
     *
     * @param episodeId Episode id.
     * @return Episode data or null if not found.
     */
    suspend fun getEpisode(episodeId: String): EpisodeObjectRealm?
    /**
     * Returns episode data by episode id as a LiveData object.
     *
     * @param episodeId Episode id.
     * @return Episode data or null if not found.
     */
    fun getEpisodeLive(episodeId: String): LiveData<EpisodeObjectRealm?>

    /**
     * Saves or update episode data.
     *
     * @param episode Entity with episode data.
     */
    suspend fun saveEpisode(episode: EpisodeObjectRealm)

    /**
     * Returns all episodes saved in local database.
     */
    suspend fun getAll(): List<EpisodeObjectRealm>

    /**
     * Returns the newest episodes.
     *
     * @param episodeId Episode id.
     * @param numberOfEpisodes Number of episodes to return.
     */
    suspend fun getNewestEpisodes(episodeId: String, numberOfEpisodes: Int): List<EpisodeObjectRealm>

    /**
     * Returns episodes published after date.
     *
     * @param podcastId Podcast id.
     * @param date Publication date.
     */
    suspend fun getEpisodesAfterDate(podcastId: String, date: Date): List<EpisodeObjectRealm>

    /**
     * Delete episode data by id.
     */
    suspend fun deleteEpisode(episodeId: String)
}
