/*
 * Declares the user settings store: the Firebase permission flag, the sorting direction and
 * grouping of the download list, and the user section items. Observable values come as LiveData,
 * the Firebase flag also as a plain Boolean.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData

import de.jalriro.audionow.data.realm.UserSectionItemRealm
import de.jalriro.audionow.domain.model.UserSettings

interface UserSettingsDataSource {

    fun isFirebaseEnabledLive(): LiveData<Boolean>
    fun isFirebaseEnabled(): Boolean
    fun setFirebasePermissionState(enabled: Boolean)

    fun isDownloadListSortingAscending(): LiveData<Boolean>

    fun getDownloadListGrouping(): LiveData<UserSettings.DownloadedMediaGrouping>

    fun setDownloadListSorting(isAscending: Boolean)
    fun setDownloadListGrouping(grouping: UserSettings.DownloadedMediaGrouping)

    suspend fun getUserSectionSubSections(): List<UserSectionItemRealm>
}
