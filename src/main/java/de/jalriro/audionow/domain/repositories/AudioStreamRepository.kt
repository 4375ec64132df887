/*
 * Declares one suspending lookup that maps an audio stream id to its AudioStreamDetails.
 */
package de.jalriro.audionow.domain.repositories

import de.jalriro.audionow.domain.model.AudioStreamDetails

interface AudioStreamRepository {
    suspend fun getAudioStreamActionsMenuDetails(audioStreamId: String): AudioStreamDetails
}
