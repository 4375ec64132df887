/*
 * Declares a suspending load of explore content, and a history read as LiveData and written one id
 * at a time.
 */
package de.jalriro.audionow.domain.repositories

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.domain.model.MediaDetail

interface ExploreRepository {
    suspend fun getExploreContent(): List<ExploreDetails>
    suspend fun getHistory(): LiveData<List<MediaDetail>>
    fun saveHistory(id: String)
}
