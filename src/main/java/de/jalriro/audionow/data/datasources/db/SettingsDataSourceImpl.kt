/*
 * Keeps per-podcast settings in Realm, keyed by the "id" field. Reads give a live value that falls
 * back to a default configuration when nothing is stored, and writes keep default settings out of
 * the database, so the read and write sides depend on each other to present defaults.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import de.jalriro.audionow.data.datasources.db.model.PodcastSettingsObjectRealm
import de.jalriro.audionow.ui.util.RealmListLive
import de.jalriro.audionow.ui.util.suspendTransaction
import io.realm.Realm

class SettingsDataSourceImpl : SettingsDataSource {
    override fun getPodcastSettingsLive(podcastId: String): LiveData<PodcastSettingsObjectRealm> {
        return RealmListLive<PodcastSettingsObjectRealm> {
            where(PodcastSettingsObjectRealm::class.java).equalTo("id", podcastId)
        }.run {
            // Turns the live query list into a single settings object, so observers get a value
            // even when no row exists.
            Transformations.map(this) {
                // An empty query result means no stored entry, which stands for the default
                // configuration.
                it.firstOrNull() ?: PodcastSettingsObjectRealm.getDefaultConfiguration(podcastId)
            }
        }
    }

    override suspend fun updatePodcastSettings(settings: PodcastSettingsObjectRealm) {
        // The instance is closed by use once the suspending transaction returns.
        Realm.getDefaultInstance().use { realm ->
            realm.suspendTransaction { bgRealm ->
                // Default settings are not stored, so any saved entry is removed
                if (settings.isDefaultConfiguration()) {
                    bgRealm.where(PodcastSettingsObjectRealm::class.java)
                        .equalTo("id", settings.id)
                        .findFirst()?.deleteFromRealm()
                } else {
                    bgRealm.insertOrUpdate(settings)
                }
            }
        }
    }
}
