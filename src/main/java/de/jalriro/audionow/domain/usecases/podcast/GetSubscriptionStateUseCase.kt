/*
 * Declares an observable flag telling whether a podcast id is subscribed.
 */
package de.jalriro.audionow.domain.usecases.podcast

import androidx.lifecycle.LiveData

interface GetSubscriptionStateUseCase {
    fun execute(podcastId: String): LiveData<Boolean>
}
