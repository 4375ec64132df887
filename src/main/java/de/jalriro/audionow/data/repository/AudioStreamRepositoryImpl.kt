/*
 * Looks up the details for one audio stream in the local store first, and goes to the remote
 * source only when the store has nothing for that id. A remote result is saved locally before it
 * is converted, so the next call for the same id is served from the store.
 */
package de.jalriro.audionow.data.repository

import de.jalriro.audionow.data.datasources.db.AudioStreamDataSource
import de.jalriro.audionow.data.datasources.remote.AudioStreamRemoteDataSource
import de.jalriro.audionow.domain.model.AudioStreamDetails
import de.jalriro.audionow.domain.repositories.AudioStreamRepository

class AudioStreamRepositoryImpl(
    private val audioStreamDataSource: AudioStreamDataSource,
    private val audioStreamRemoteDataSource: AudioStreamRemoteDataSource
) : AudioStreamRepository {

    override suspend fun getAudioStreamActionsMenuDetails(audioStreamId: String): AudioStreamDetails {
        // A locally stored entry is mapped field by field, including size256, without the null
        // check that the remote branch applies.
        return audioStreamDataSource.getAudioStream(audioStreamId)?.let {
            AudioStreamDetails(
                it.id,
                it.title,
                it.subtitle,
                it.size256,
                it.permalink
            )
        } ?: let {
            // Not cached locally: fetch from remote and store it
            val audioStream = audioStreamRemoteDataSource.getAudioStreamDetails(audioStreamId)
            // The save comes before the image check below, so a remote stream without a 256 image
            // URL is still stored even though this call then throws.
            audioStreamDataSource.saveAudioStream(audioStream.toRealm())
            AudioStreamDetails(
                audioStream.uid,
                audioStream.title,
                audioStream.subtitle,
                audioStream.imageInfo.url?.size256 ?: throw Exception("PodcastRemote doesn't have imageInfo.size256 | $audioStream"),
                audioStream.permalink,
            )
        }
    }

}
