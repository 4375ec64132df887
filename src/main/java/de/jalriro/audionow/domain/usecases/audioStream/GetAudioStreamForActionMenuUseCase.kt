/*
 * Declares a suspending lookup of an audio stream's action-menu details by id.
 */
package de.jalriro.audionow.domain.usecases.audioStream

import de.jalriro.audionow.domain.model.AudioStreamDetails

interface GetAudioStreamForActionMenuUseCase {
    suspend fun execute(audioStreamId: String): AudioStreamDetails
}
