/*
 * Declares a synchronous operation that updates subscriptions and returns nothing.
 */
package de.jalriro.audionow.domain.usecases.app

interface UpdateSubscriptionsUseCase {
    fun execute()
}
