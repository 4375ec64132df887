/*
 * Writes one captured download record into the given Realm, inserting it or overwriting the stored
 * record with the same primary key.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.db.model.DownloadObjectRealm
import io.realm.Realm

internal class DownloadDataSourceImplSaveClosure(
    private val downloadObjectRealm: DownloadObjectRealm,
):
    (Realm) -> Unit {
    override fun invoke(bgRealm: Realm) {
       bgRealm.copyToRealmOrUpdate(downloadObjectRealm)
    }
}
