/*
 * Reports subscription state by returning SubscriptionRepository.isSubscribed for the id, with no
 * mapping or caching.
 */
package de.jalriro.audionow.domain.usecases.podcast

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.repositories.SubscriptionRepository

class GetSubscriptionStateUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository
): GetSubscriptionStateUseCase {

    override fun execute(podcastId: String): LiveData<Boolean> {
        return subscriptionRepository.isSubscribed(podcastId)
    }
}
