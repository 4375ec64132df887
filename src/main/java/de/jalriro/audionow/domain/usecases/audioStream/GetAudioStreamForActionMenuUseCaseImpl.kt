/*
 * Resolves action-menu details for one audio stream by passing the id unchanged to the
 * repository's getAudioStreamActionsMenuDetails; the result and any exception come straight from
 * the repository.
 */
package de.jalriro.audionow.domain.usecases.audioStream

import de.jalriro.audionow.domain.model.AudioStreamDetails
import de.jalriro.audionow.domain.repositories.AudioStreamRepository

class GetAudioStreamForActionMenuUseCaseImpl(private val audioStreamRepository: AudioStreamRepository) : GetAudioStreamForActionMenuUseCase {
    override suspend fun execute(audioStreamId: String): AudioStreamDetails =
        audioStreamRepository.getAudioStreamActionsMenuDetails(audioStreamId)
}
