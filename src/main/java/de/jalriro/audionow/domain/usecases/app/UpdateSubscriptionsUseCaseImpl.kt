/*
 * Delegates subscription updates to SubscriptionRepository, its only dependency, and returns once
 * that synchronous call completes.
 */
package de.jalriro.audionow.domain.usecases.app

import de.jalriro.audionow.domain.repositories.SubscriptionRepository

class UpdateSubscriptionsUseCaseImpl(private var subscriptionRepository: SubscriptionRepository) : UpdateSubscriptionsUseCase {
    override fun execute() {
        subscriptionRepository.updateSubscriptions()
    }
}
