/*
 * Declares a suspending lookup that turns a deeplink string into media details.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.model.MediaDetail

interface GetMediaByDeeplinkUseCase {
    suspend fun execute(deeplink: String): MediaDetail
}
