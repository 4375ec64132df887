/*
 * Suspending mapping from a list of media ids to player items.
 */
package de.jalriro.audionow.domain.usecases.episode

import de.jalriro.audionow.domain.model.PlayerItem

interface GetPlaylistEpisodesUseCase {
    suspend fun execute(mediaIds: List<String>): List<PlayerItem>
}
