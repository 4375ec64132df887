/*
 * Declares a suspending load of settings links, and download list sorting and grouping, each set
 * by a plain call and read back as LiveData.
 */
package de.jalriro.audionow.domain.repositories

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.SubSectionDetail
import de.jalriro.audionow.domain.model.UserSettings

interface UserSettingsRepository {
    suspend fun getSettingsLinks(): List<SubSectionDetail>
    fun setDownloadListSorting(ascending: Boolean)
    fun setDownloadListGrouping(grouping: UserSettings.DownloadedMediaGrouping)

    fun isDownloadListSortingAscending(): LiveData<Boolean>
    fun getDownloadListGrouping(): LiveData<UserSettings.DownloadedMediaGrouping>
}
