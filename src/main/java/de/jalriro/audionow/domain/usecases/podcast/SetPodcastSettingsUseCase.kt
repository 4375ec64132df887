/*
 * Declares a suspending write that stores a settings object for one podcast.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.model.PodcastSettings

interface SetPodcastSettingsUseCase {
    suspend fun execute(
        podcastId: String,
        podcastSettings: PodcastSettings
    )
}
