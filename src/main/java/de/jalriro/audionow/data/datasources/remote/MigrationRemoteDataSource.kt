/*
 * Declares suspending fetches of streams and podcasts as maps of string keys to Media entries, and
 * of episodes as string-to-string maps.
 */
package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.data.datasources.remote.model.ImageInfo
import java.util.HashMap

interface MigrationRemoteDataSource {

    suspend fun getStreams(): HashMap<String,Media>

    suspend fun getPodcasts(): HashMap<String,Media>

    suspend fun getEpisodes(): HashMap<String,String>

    data class Media(
        val uid: String,
        val imageInfo: ImageInfo
    )

}
