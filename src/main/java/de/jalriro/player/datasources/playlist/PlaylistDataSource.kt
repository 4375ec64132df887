/*
 * Contract for persisting the current playlist, the position within it and whether it was playing,
 * so they can be restored later.
 */
package de.jalriro.player.datasources.playlist

import de.jalriro.player.model.PlayableItem

interface PlaylistDataSource {

    fun savePlaylist(list: List<PlayableItem>)

    fun getSavedPlaylist(): List<PlayableItem>?

    fun saveIndex(index: Int)

    fun getSavedIndex(): Int

    fun clearPlaylist()

    fun saveIsPlaying(isPlaying: Boolean)

    fun getIsPlaying(): Boolean
}
