/*
 * Declares the storage calls for podcasts, stored as MediaObjectRealm records, and their
 * EpisodeObjectRealm episodes; every call suspends except getPodcastLive, which returns LiveData
 * whose value may be null.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData
import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm
import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm

interface PodcastDataSource {
    suspend fun savePodcast(podcast: MediaObjectRealm)
    suspend fun getPodcast(podcastId: String): MediaObjectRealm?
    suspend fun getPodcastByEpisodeId(episodeId: String): MediaObjectRealm?
    suspend fun saveEpisodes(episodes: List<EpisodeObjectRealm>)
    fun getPodcastLive(podcastId: String): LiveData<MediaObjectRealm?>
}
