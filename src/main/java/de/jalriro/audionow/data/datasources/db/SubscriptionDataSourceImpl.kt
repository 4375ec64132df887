/*
 * Stores media subscriptions in Realm and schedules their periodic refresh through WorkManager.
 * Reads come either as LiveData built from Realm queries on the mediaId field or as suspend calls.
 * Writes open the default Realm instance, run inside suspendTransaction, and close the instance
 * through use when the block ends. Subscribing replaces an existing record, and scheduling
 * replaces any earlier UpdateWorker request tagged "Update Task".
 */
package de.jalriro.audionow.data.datasources.db

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import de.jalriro.audionow.data.datasources.db.model.MediaSubscriptionObjectRealm
import de.jalriro.audionow.data.update.UpdateWorker
import de.jalriro.audionow.ui.util.suspendFindAll
import de.jalriro.audionow.ui.util.suspendTransaction
import de.jalriro.audionow.ui.util.RealmListLive

import io.realm.Realm

import java.util.concurrent.TimeUnit

class SubscriptionDataSourceImpl(private val context: Context) : SubscriptionDataSource {

    /**
     * Emits true while at least one stored subscription has a mediaId equal to mediaUid; the map
     * turns the matching list into that flag, so an empty result gives false.
     */
    override fun isSubscribed(mediaUid: String): LiveData<Boolean> =
        RealmListLive<MediaSubscriptionObjectRealm> {
            where(MediaSubscriptionObjectRealm::class.java).equalTo("mediaId", mediaUid)
        }.run {
            Transformations.map(this) {
                it.isNotEmpty()
            }
        }

    override suspend fun createSubscription(mediaUid: String, type: String) {
        Realm.getDefaultInstance().use {
            it.suspendTransaction {
                // copyToRealmOrUpdate overwrites an object with the same primary key, so
                // subscribing twice does not add a second record.
                it.copyToRealmOrUpdate(MediaSubscriptionObjectRealm(mediaUid, type))
            }
        }
    }

    override suspend fun deleteSubscription(mediaUid: String) {
        Realm.getDefaultInstance().use {
            it.suspendTransaction {
                it.where(MediaSubscriptionObjectRealm::class.java).equalTo("mediaId", mediaUid)
                    .findFirst()?.deleteFromRealm()
            }
        }
    }

    override suspend fun getAllSubscriptions(): List<MediaSubscriptionObjectRealm> =
        Realm.getDefaultInstance().use {
            // A null result from suspendFindAll becomes an empty list, so callers never receive
            // null.
            it.where(MediaSubscriptionObjectRealm::class.java).suspendFindAll() ?: emptyList()
        }

    override suspend fun saveSubscription(mediaSubscriptionObjectRealm: MediaSubscriptionObjectRealm) {
        Realm.getDefaultInstance().use {
            it.suspendTransaction { it.copyToRealmOrUpdate(mediaSubscriptionObjectRealm) }
        }
    }

    override fun updateAllSubscriptions() {
        val manager =
            WorkManager.getInstance(context)
        // Cancelling by the same tag first stops repeated calls from stacking several periodic
        // requests.
        manager.cancelAllWorkByTag("Update Task")
        // Runs UpdateWorker every 30 minutes and only with a connected network; the first run
        // comes about 15 seconds after enqueueing.
        val request = PeriodicWorkRequest.Builder(UpdateWorker::class.java, 30, TimeUnit.MINUTES)
            .addTag("Update Task")
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInitialDelay(15, TimeUnit.SECONDS)
            .build()
        manager.enqueue(request)
    }

    override fun getAllSubscriptionsLive(): LiveData<List<MediaSubscriptionObjectRealm>> =
        RealmListLive {
            where(MediaSubscriptionObjectRealm::class.java)
        }
}
