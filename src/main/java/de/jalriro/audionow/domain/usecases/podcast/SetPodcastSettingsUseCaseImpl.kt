/*
 * Saves a podcast's settings by suspending on PodcastRepository.updatePodcastSettings.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.model.PodcastSettings
import de.jalriro.audionow.domain.repositories.PodcastRepository

class SetPodcastSettingsUseCaseImpl(
    private val podcastRepository: PodcastRepository
): SetPodcastSettingsUseCase {

    override suspend fun execute(
        podcastId: String,
        podcastSettings: PodcastSettings
    ) {
        // The full settings object is handed over as is, and this class neither merges nor
        // validates it.
        podcastRepository.updatePodcastSettings(podcastId, podcastSettings)
    }
}
