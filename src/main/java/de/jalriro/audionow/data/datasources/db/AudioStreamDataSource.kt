/*
 * Declares suspend read and write access to locally stored audio streams, kept as MediaObjectRealm
 * rows.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm

interface AudioStreamDataSource {

    /* local */
    suspend fun getAudioStream(audioStreamId: String): MediaObjectRealm?
    suspend fun saveAudioStream(audioStream: MediaObjectRealm)

}
