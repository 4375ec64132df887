/*
 * Subscription state per media uid is observed as LiveData, changed by suspending subscribe and
 * unsubscribe calls, and refreshed by updateSubscriptions.
 */
package de.jalriro.audionow.domain.repositories

import androidx.lifecycle.LiveData

interface SubscriptionRepository {
    fun isSubscribed(mediaUid: String): LiveData<Boolean>
    suspend fun subscribe(mediaUid: String, type: String)
    suspend fun unSubscribe(mediaUid: String)

    fun updateSubscriptions()
}
