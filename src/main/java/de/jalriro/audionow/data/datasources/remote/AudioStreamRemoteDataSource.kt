/*
 * Suspending contract for loading one audio stream's details by its id.
 */
package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.data.datasources.remote.model.AudioStreamRemote

interface AudioStreamRemoteDataSource {
    suspend fun getAudioStreamDetails(audioStreamId: String): AudioStreamRemote
}
