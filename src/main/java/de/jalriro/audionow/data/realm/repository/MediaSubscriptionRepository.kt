/*
 * Stores and reads MediaSubscriptionObjectRealm records through one shared instance. The one-off
 * reads copy the results out of a short-lived Realm. The observable read hands its query to
 * RealmListLive instead, and storing queues an asynchronous upsert.
 */
package de.jalriro.audionow.data.realm.repository

import androidx.lifecycle.LiveData
import de.jalriro.audionow.data.datasources.db.model.MediaSubscriptionObjectRealm
import de.jalriro.audionow.ui.model.`object`.MediaSubscriptionObject
import de.jalriro.audionow.ui.util.RealmListLive
import io.realm.Realm

@Deprecated("")
class MediaSubscriptionRepository {

    companion object {
        @JvmStatic
        val instance: MediaSubscriptionRepository
            get() = LazyHolder.repository
    }

    /**
     * The holder creates the repository on the first read of instance.
     */
    private object LazyHolder {
        val repository = MediaSubscriptionRepository()
    }

    fun getMediaSubscriptionEntries(): List<MediaSubscriptionObjectRealm> {
        Realm.getDefaultInstance().use { realm ->
            val subscriptions = realm.where(MediaSubscriptionObjectRealm::class.java).findAll()
            return realm.copyFromRealm(subscriptions)
        }
    }

    fun getObservableMediaSubscriptionEntries(): LiveData<List<MediaSubscriptionObjectRealm>> {
        // Unlike the other reads, nothing is copied here; the query is passed as a block to
        // RealmListLive, which supplies the LiveData.
        return RealmListLive {
            where(MediaSubscriptionObjectRealm::class.java)
        }

    }

    fun storeSubscription(subscription: MediaSubscriptionObject) {
        Realm.getDefaultInstance().use {realm ->
            val sub = MediaSubscriptionObjectRealm(subscription)
            realm.executeTransactionAsync(Realm.Transaction {
                it.copyToRealmOrUpdate(sub)
            })
        }


    }

    fun getSubscriptionFromDB(id: String?): MediaSubscriptionObjectRealm? {
        Realm.getDefaultInstance().use { realm ->
            val subscription = realm.where(MediaSubscriptionObjectRealm::class.java).equalTo("mediaId",id).findFirst()
            // The copy is made before use closes the Realm; the result is null when nothing
            // matches.
            return subscription?.let { realm.copyFromRealm(it) }
        }
    }

}
