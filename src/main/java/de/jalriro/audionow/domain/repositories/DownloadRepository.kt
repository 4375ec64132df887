/*
 * Declares suspending download, delete and cancel commands keyed by episode id, paired with
 * LiveData for the downloaded list and per-episode progress.
 */
package de.jalriro.audionow.domain.repositories

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.Downloaded

interface DownloadRepository {

    suspend fun downloadEpisode(episodeId: String)

    suspend fun deleteDownload(episodeId: String)

    suspend fun cancelDownload(episodeId: String)

    fun getAllDownloadedEpisodes(): LiveData<List<Downloaded.Media>>

    fun getDownloadProgress(episodeId: String): LiveData<Int>
}
