/*
 * Passes subscription queries and changes straight to the subscription data source without caching
 * or transformation; isSubscribed returns the source's LiveData for the caller to observe.
 */
package de.jalriro.audionow.data.repository

import androidx.lifecycle.LiveData

import de.jalriro.audionow.data.datasources.db.SubscriptionDataSource
import de.jalriro.audionow.domain.repositories.SubscriptionRepository

class SubscriptionRepositoryImpl(private val subscriptionDataSource: SubscriptionDataSource) : SubscriptionRepository {

    override fun isSubscribed(mediaUid: String): LiveData<Boolean> {
        return subscriptionDataSource.isSubscribed(mediaUid)
    }

    override suspend fun subscribe(mediaUid: String, type: String) {
        subscriptionDataSource.createSubscription(mediaUid, type)
    }

    override suspend fun unSubscribe(mediaUid: String) {
        subscriptionDataSource.deleteSubscription(mediaUid)
    }

    /**
     * Declared non-suspending, unlike subscribe and unSubscribe, so callers invoke it without a
     * coroutine.
     */
    override fun updateSubscriptions() {
        subscriptionDataSource.updateAllSubscriptions()
    }
}
