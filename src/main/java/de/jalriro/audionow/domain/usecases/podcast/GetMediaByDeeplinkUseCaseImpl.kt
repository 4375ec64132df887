/*
 * Resolves a deeplink by suspending on DeeplinkRepository.getDeeplink and returning its
 * MediaDetail. The string is passed on unparsed.
 */
package de.jalriro.audionow.domain.usecases.podcast

import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.domain.repositories.DeeplinkRepository

class GetMediaByDeeplinkUseCaseImpl(
    private val deeplinkRepository: DeeplinkRepository
): GetMediaByDeeplinkUseCase {

    override suspend fun execute(deeplink: String): MediaDetail {
        return deeplinkRepository.getDeeplink(deeplink)
    }
}
