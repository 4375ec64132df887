/*
 * Declares a suspending lookup of one remote episode by its id.
 */
package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.data.datasources.remote.model.EpisodeRemote

interface EpisodeRemoteDataSource {

    suspend fun getEpisode(episodeId: String): EpisodeRemote
}
