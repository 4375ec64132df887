/*
 * Stores and reads download records in the default Realm, matching each record by its "id" field
 * against an episode id. Live reads wrap a RealmListLive query and map the first matching row to a
 * value. Suspend reads and writes each open a Realm instance, run a query or suspendTransaction,
 * and close the instance through use.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import de.jalriro.audionow.data.datasources.db.model.DownloadObjectRealm
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.ui.util.RealmListLive
import de.jalriro.audionow.ui.util.suspendFindAll
import de.jalriro.audionow.ui.util.suspendFindFirst
import de.jalriro.audionow.ui.util.suspendTransaction
import io.realm.Realm

class DownloadDataSourceImpl : DownloadDataSource {
    override fun getDownloadState(episodeId: String): LiveData<DownloadState> {
        return Transformations.map(
            RealmListLive<DownloadObjectRealm>(query = {
                where(DownloadObjectRealm::class.java)
                    .equalTo("id", episodeId)
            }),
            {
                // With no row for the episode, the list is empty and the mapping yields IDLE
                // instead of null, so observers always receive a state.
                it.firstOrNull()
                    ?.state
                    ?: DownloadState.IDLE
            }
        )
    }

    override fun getMediaFileUrlLive(episodeId: String): LiveData<String?> {
        return Transformations.map(
            RealmListLive<DownloadObjectRealm>(query = DownloadDataSourceImplGetMediaFileUrlLiveClosure(episodeId)),
            {
                // Emits null both when no record exists and when the record has no downloaded path
                // yet.
                it
                    .firstOrNull()
                    ?.downloadedFilePath
            }
        )
    }

    override fun getAllLive(): LiveData<List<DownloadObjectRealm>> {
        // Compares the field with the enum's name string, so only rows whose stored state is SAVED
        // are emitted.
        return RealmListLive<DownloadObjectRealm>(
            query = {
                where(DownloadObjectRealm::class.java)
                    .equalTo("downloadState", DownloadState.SAVED.name)
            }
        )
    }

    override suspend fun getAll(): List<DownloadObjectRealm> {
        Realm.getDefaultInstance().use {
            val query = it.where(DownloadObjectRealm::class.java)

            // A null result from suspendFindAll becomes an empty list, so callers never receive
            // null.
            return query.suspendFindAll() ?: kotlin.collections.emptyList()
        }
    }

    override suspend fun getMediaFileUrl(episodeId: String): String? {
        Realm.getDefaultInstance()
            .use {
                val query = it.where(DownloadObjectRealm::class.java)
                    .equalTo("id", episodeId)

                return query.suspendFindFirst()?.downloadedFilePath
            }
    }

    override suspend fun save(downloadObjectRealm: DownloadObjectRealm) {
        Realm.getDefaultInstance().use {
            it.suspendTransaction(DownloadDataSourceImplSaveClosure(downloadObjectRealm))
        }
    }

    override suspend fun updateState(episodeId: String, state: DownloadState) {
        Realm.getDefaultInstance().use {
            it.suspendTransaction(DownloadDataSourceImplUpdateStateClosure(episodeId, this, state))
        }
    }

    override suspend fun get(episodeId: String): DownloadObjectRealm? {
        Realm.getDefaultInstance().use {
            val query = it.where(DownloadObjectRealm::class.java).equalTo("id", episodeId)
            return query.suspendFindFirst()
        }
    }

    override suspend fun delete(episodeId: String) {
        Realm.getDefaultInstance().use {
            // Deleting an unknown id does nothing: findFirst returns null and the safe call skips
            // deleteFromRealm.
            it.suspendTransaction {bgRealm->
                bgRealm.where(DownloadObjectRealm::class.java).equalTo("id", episodeId).findFirst()?.deleteFromRealm()
            }
        }
    }
}
