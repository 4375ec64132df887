/*
 * Declares storage for download records keyed by episode id. Suspend one-shot reads and writes sit
 * next to LiveData variants whose values arrive as observers watch them.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData

import de.jalriro.audionow.data.datasources.db.model.DownloadObjectRealm
import de.jalriro.audionow.domain.model.DownloadState

interface DownloadDataSource {

    /* local */
    suspend fun get(episodeId: String): DownloadObjectRealm?
    suspend fun getAll(): List<DownloadObjectRealm>
    /**
     * These non-suspend methods return LiveData instead of a value, so callers get results by
     * observing.
     */
    fun getAllLive(): LiveData<List<DownloadObjectRealm>>
    suspend fun delete(episodeId: String)
    suspend fun updateState(episodeId: String, state: DownloadState)
    fun getDownloadState(episodeId: String): LiveData<DownloadState>
    /**
     * The result is nullable, so callers must handle an episode without a media file url.
     */
    suspend fun getMediaFileUrl(episodeId: String): String?
    fun getMediaFileUrlLive(episodeId: String): LiveData<String?>
    suspend fun save(downloadObjectRealm: DownloadObjectRealm)

}
