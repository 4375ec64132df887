/*
 * Declares a suspending subscribe action that takes a media uid and a type string.
 */
package de.jalriro.audionow.domain.usecases.podcast

interface SubscribeUseCase {
    suspend fun execute(mediaUID: String, type: String)
}
