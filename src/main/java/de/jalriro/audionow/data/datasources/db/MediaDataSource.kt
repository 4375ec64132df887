/*
 * Declares suspending save, fetch and delete of stored media objects, plus bulk reads of all of
 * them or of those matching a list of ids.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm

interface MediaDataSource {
    suspend fun save(mediaObjectRealm: MediaObjectRealm)
    /**
     * Returns null for a missing id.
     */
    suspend fun get(mediaId: String): MediaObjectRealm?
    suspend fun delete(mediaId: String)
    suspend fun getAll(): List<MediaObjectRealm>
    suspend fun getAllById(mediaIds: List<String>): List<MediaObjectRealm>
}
