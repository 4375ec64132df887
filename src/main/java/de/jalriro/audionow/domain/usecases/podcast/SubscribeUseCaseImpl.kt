/*
 * Subscribes by forwarding the media uid and type string unchanged to
 * SubscriptionRepository.subscribe. The type is not checked here.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.repositories.SubscriptionRepository

class SubscribeUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository
): SubscribeUseCase {

    override suspend fun execute(mediaUID: String, type: String) {
        subscriptionRepository.subscribe(mediaUID, type)
    }
}
