/*
 * Declares one suspending call that resolves a deeplink string into a MediaDetail.
 */
package de.jalriro.audionow.domain.repositories

import de.jalriro.audionow.domain.model.MediaDetail

interface DeeplinkRepository {
    suspend fun getDeeplink(deeplink: String): MediaDetail
}
