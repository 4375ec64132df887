package de.jalriro.audionow.data.repository

import androidx.lifecycle.LiveData

import de.jalriro.audionow.data.datasources.db.UserSettingsDataSource
import de.jalriro.audionow.domain.model.SubSectionDetail
import de.jalriro.audionow.domain.model.UserSettings
import de.jalriro.audionow.domain.repositories.UserSettingsRepository

class UserSettingsRepositoryImpl(private val userSettingsDataSource: UserSettingsDataSource) : UserSettingsRepository {

    override fun setDownloadListGrouping(grouping: UserSettings.DownloadedMediaGrouping) {
        userSettingsDataSource.setDownloadListGrouping(grouping)
    }

    override suspend fun getSettingsLinks(): List<SubSectionDetail> {
        // A null section list from storage becomes an empty list, so callers never get null.
        return userSettingsDataSource.getUserSectionSubSections()?.map {
            SubSectionDetail(it.title, it.subtitle, it.url)
        } ?: listOf()
    }

    /**
     * Each call asks the data source again and may return a new LiveData, so
     * observe a single instance.
     */
    override fun getDownloadListGrouping(): LiveData<UserSettings.DownloadedMediaGrouping> =
        userSettingsDataSource.getDownloadListGrouping()

    override fun setDownloadListSorting(ascending: Boolean) {
        userSettingsDataSource.setDownloadListSorting(ascending)
    }

    /**
     * Asks the data source on every call and does no caching here.
     */
    override fun isDownloadListSortingAscending(): LiveData<Boolean> =
        userSettingsDataSource.isDownloadListSortingAscending()
}
