/*
 * Function object that, given a Realm, returns an unexecuted query for the download record of one
 * episode.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.db.model.DownloadObjectRealm
import io.realm.Realm
import io.realm.RealmQuery

internal class DownloadDataSourceImplGetMediaFileUrlLiveClosure(private val episodeId: String):
    (Realm) -> RealmQuery<DownloadObjectRealm> {
    override fun invoke(realm:Realm): RealmQuery<DownloadObjectRealm> {
        // Download records use the episode id as their id.
        return realm.where(DownloadObjectRealm::class.java).equalTo("id", episodeId)
    }
}
