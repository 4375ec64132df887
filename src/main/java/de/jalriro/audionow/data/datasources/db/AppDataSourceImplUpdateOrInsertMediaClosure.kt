/*
 * Merges the remote media list into the given Realm. Each remote object is matched by id against
 * stored MediaObjectRealm rows, then updated in place or converted and inserted, one object at a
 * time.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import de.jalriro.audionow.data.datasources.remote.model.AppRemote

import io.realm.Realm

internal class AppDataSourceImplUpdateOrInsertMediaClosure(
    private val appRemote: AppRemote,
    private val impl: AppDataSourceImpl
) : (Realm) -> Unit {

    override fun invoke(bgRealm: Realm) {
        // The podcast uid is used as the lookup key when a podcast is present; otherwise the audio
        // stream uid is used.
        appRemote.getMediaObjectRemoteList().forEach { mediaObjectRemote ->
            val mediaObjectRealm = bgRealm.where(MediaObjectRealm::class.java)
                .equalTo("id", mediaObjectRemote.podcast?.uid ?: mediaObjectRemote.audioStream?.uid)
                .findFirst()

            // A stored match is updated from the remote data and written back.
            mediaObjectRealm?.let {
                bgRealm.insertOrUpdate(it.update(mediaObjectRemote))
            }

            // With no stored match, a podcast is converted if present; otherwise audioStream must
            // be non-null or the !! throws.
            if (mediaObjectRealm == null) {
                val newMediaObjectRealm =
                    mediaObjectRemote.podcast?.toRealm() ?: mediaObjectRemote.audioStream!!.toRealm()
                bgRealm.insertOrUpdate(newMediaObjectRealm)
            }
        }
    }

}
