package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData
import de.jalriro.audionow.data.datasources.db.model.MediaSubscriptionObjectRealm

/**
 * Subscriptions are keyed by media uid and cover both podcasts and channels, told apart by the
 * type string given at creation.
 */
interface SubscriptionDataSource {
    /**
     * @return livedata about the subscription state of a certain media item
     */
    fun isSubscribed(mediaUid: String): LiveData<Boolean>

    /**
     * @return live list of all subscribed podcasts and channels
     */
    fun getAllSubscriptionsLive(): LiveData<List<MediaSubscriptionObjectRealm>>

    /**
     * Update all podcasts and channels in the database
     */
    fun updateAllSubscriptions()

    /**
     * Save the given subscription
     */
    suspend fun saveSubscription(mediaSubscriptionObjectRealm: MediaSubscriptionObjectRealm)

    /**
     * @return all subscribed podcasts and channels
     */
    suspend fun getAllSubscriptions(): List<MediaSubscriptionObjectRealm>

    /**
     * Create a new subscription
     * @param mediaUid the uid of the item to subscribe
     * @param type Podcast or Channel
     */
    suspend fun createSubscription(mediaUid: String, type: String)

    /**
     * Delete a subscription
     * @param mediaUid the uid to unsubscribe
     */
    suspend fun deleteSubscription(mediaUid: String)
}
