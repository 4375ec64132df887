/*
 * Declares a suspending action that removes the subscription for one podcast id.
 */
package de.jalriro.audionow.domain.usecases.podcast

interface UnSubscribeUseCase {
    suspend fun execute(podcastId: String)
}
