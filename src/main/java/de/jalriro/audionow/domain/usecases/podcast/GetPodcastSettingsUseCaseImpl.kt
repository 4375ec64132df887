/*
 * Exposes a podcast's settings as LiveData, taken straight from PodcastRepository.
 */
package de.jalriro.audionow.domain.usecases.podcast

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.PodcastSettings
import de.jalriro.audionow.domain.repositories.PodcastRepository

class GetPodcastSettingsUseCaseImpl(
    private val podcastRepository: PodcastRepository
): GetPodcastSettingsUseCase {

    override fun execute(podcastId: String): LiveData<PodcastSettings?> {
        // Observers must handle null values, because none are replaced with defaults here.
        return podcastRepository.getPodcastSettings(podcastId)
    }
}
