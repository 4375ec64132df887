/*
 * Keeps playlist state in a private SharedPreferences file. The list is stored as Gson JSON under
 * one key, and the index and playing flag are stored as primitives. Each save uses apply(), which
 * updates the in-memory value at once and writes to disk in the background. Reads fall back to
 * null, 0 and false when nothing was stored.
 */
package de.jalriro.player.datasources.playlist

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.jalriro.player.model.PlayableItem

class PlaylistDataSourceImpl(context: Context) : PlaylistDataSource {

    companion object {
        const val FILE_NAME = "PLAYLIST_FILE"
        const val PLAYLIST = "PLAYLIST"
        const val INDEX = "INDEX"
        const val IS_PLAYING = "IS_PLAYING"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override fun savePlaylist(list: List<PlayableItem>) {
        val gson = Gson()
        // The anonymous TypeToken keeps the generic List<PlayableItem> type, so the same token on
        // read lets Gson rebuild PlayableItem objects.
        val json: String = gson.toJson(list, object : TypeToken<List<PlayableItem>>() {}.type)
        with(sharedPreferences.edit()) {
            putString(PLAYLIST, json)
            apply()
        }
    }

    override fun getSavedPlaylist(): List<PlayableItem>? {
        // A missing key yields null rather than an empty list.
        return sharedPreferences.getString(PLAYLIST, null)?.let {
            val gson = Gson()
            val type = object : TypeToken<List<PlayableItem>>() {}.type
            gson.fromJson<List<PlayableItem>>(it, type)
        }
    }

    override fun saveIndex(index: Int) {
        with(sharedPreferences.edit()) {
            putInt(INDEX, index)
            apply()
        }
    }

    override fun getSavedIndex(): Int {
        // Returns 0 when no index was saved, whatever the playlist holds.
        return sharedPreferences.getInt(INDEX, 0)
    }

    override fun clearPlaylist() {
        // clear() removes every key in this file, so the index and the playing flag also return to
        // their defaults.
        sharedPreferences.edit().clear().apply()
    }

    override fun saveIsPlaying(isPlaying: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(IS_PLAYING, isPlaying)
            apply()
        }
    }
    override fun getIsPlaying(): Boolean {
        // Returns false when the flag was never saved or after clearPlaylist.
        return sharedPreferences.getBoolean(IS_PLAYING, false)
    }
}
