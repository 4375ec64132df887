/*
 * Declares an observable lookup of a podcast's settings, whose value may be null.
 */
package de.jalriro.audionow.domain.usecases.podcast

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.PodcastSettings

interface GetPodcastSettingsUseCase {
    fun execute(podcastId: String): LiveData<PodcastSettings?>
}
