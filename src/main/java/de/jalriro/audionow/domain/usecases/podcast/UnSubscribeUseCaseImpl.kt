/*
 * Removes a subscription by suspending on SubscriptionRepository.unSubscribe. Unlike subscribing,
 * this passes only an id and no type.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.repositories.SubscriptionRepository

class UnSubscribeUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository
): UnSubscribeUseCase {

    override suspend fun execute(podcastId: String) {
        subscriptionRepository.unSubscribe(podcastId)
    }
}
