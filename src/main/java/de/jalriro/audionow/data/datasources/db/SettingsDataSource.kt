/*
 * Declares settings storage: a suspend write of a podcast's settings and a LiveData read keyed by
 * podcast id.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData
import de.jalriro.audionow.data.datasources.db.model.PodcastSettingsObjectRealm

interface SettingsDataSource {
    suspend fun updatePodcastSettings(settings: PodcastSettingsObjectRealm)
    fun getPodcastSettingsLive(podcastId: String): LiveData<PodcastSettingsObjectRealm>
}
