/*
 * Stores and reads watch-progress records in the default Realm: saves convert a UI-side object
 * into a Realm record inside an asynchronous transaction, single reads return a detached copy, and
 * list reads are exposed as LiveData. Callers share one lazily created instance.
 */
package de.jalriro.audionow.data.realm.repository

import androidx.lifecycle.LiveData
import de.jalriro.audionow.data.datasources.db.model.WatchProgressObjectRealm
import de.jalriro.audionow.ui.model.`object`.WatchProgressObject
import de.jalriro.audionow.ui.util.RealmListLive
import io.realm.Realm

@Deprecated("")
class WatchProgressRepository {

    fun getWatchProgressObjectFromDB(id: String?): WatchProgressObjectRealm? {
        return Realm.getDefaultInstance().use {
            val realmRes = it.where(WatchProgressObjectRealm::class.java)
                .equalTo("id", id)
                .findFirst()
            if (realmRes != null) {
                // A detached copy is returned because the managed object becomes unusable once use
                // closes the Realm.
                it.copyFromRealm(realmRes)
            } else
                null
        }
    }

    fun saveWatchProgressObjectToDB(watchProgressObject: WatchProgressObject) {
        Realm.getDefaultInstance().use { realmInstance ->
            realmInstance.executeTransactionAsync {
                // Overwrites a stored record with the same primary key instead of adding a
                // duplicate.
                it.copyToRealmOrUpdate(WatchProgressObjectRealm(watchProgressObject))
            }
        }
    }

    fun getWatchedProgressObjectsAsync(): LiveData<List<WatchProgressObjectRealm>> {
        return RealmListLive {
            where(WatchProgressObjectRealm::class.java)
        }
    }

    // Holds the singleton, created on first access.
    private object LazyHolder {
        val instance = WatchProgressRepository()
    }

    companion object {
        @JvmStatic
        val instance: WatchProgressRepository
            get() = LazyHolder.instance
    }

}
