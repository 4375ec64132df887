/*
 * Contract for downloading, cancelling and deleting an episode by id, with download progress
 * observed as LiveData of Int.
 */
package de.jalriro.audionow.data.datasources.remote

import androidx.lifecycle.LiveData

interface DownloadRemoteDataSource {

    suspend fun download(episodeId: String)

    suspend fun cancel(episodeId: String)

    suspend fun delete(episodeId: String)

    fun getProgress(episodeId: String): LiveData<Int>
}
