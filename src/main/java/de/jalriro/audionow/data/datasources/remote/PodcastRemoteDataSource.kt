package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.data.datasources.remote.model.EpisodesPageRemote
import de.jalriro.audionow.data.datasources.remote.model.PodcastRemote

/**
 * Suspending fetches of a single podcast by id and of numbered pages of its episodes.
 */
interface PodcastRemoteDataSource {

    suspend fun getPodcast(podcastId: String): PodcastRemote

    suspend fun getEpisodesPage(podcastId: String, pageNumber: Int): EpisodesPageRemote
}
