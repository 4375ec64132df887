/*
 * Keeps download-list display settings and the Firebase permission flag in the given
 * SharedPreferences and loads user section items from the default Realm. Grouping, sorting and the
 * Firebase flag are returned as LiveData wrappers around their preference keys, and the Firebase
 * flag can also be read directly. Grouping and sorting setters commit synchronously, while the
 * Firebase setter applies asynchronously.
 */
package de.jalriro.audionow.data.datasources.db

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import de.jalriro.audionow.data.realm.UserSectionItemRealm
import de.jalriro.audionow.domain.model.UserSettings
import de.jalriro.audionow.ui.util.suspendFindAll
import de.jalriro.audionow.ui.util.SharedPreferenceBooleanLiveData
import de.jalriro.audionow.ui.util.SharedPreferenceStringLiveData
import io.realm.Realm

class UserSettingsDataSourceImpl(private val sharedPreferences: SharedPreferences) : UserSettingsDataSource {
    companion object {
        const val SHARED_PREFERENCES_USER_SETTINGS = "SHARED_PREFERENCES_USER_SETTINGS"
        const val DOWNLOAD_LIST_GROUPING = "download_list_grouping"
        const val DOWNLOAD_LIST_SORTING = "download_list_sorting"
        const val FIREBASE_PERMISSION_STATE = "FIREBASE_PERMISSION_STATE"
    }

    override suspend fun getUserSectionSubSections(): List<UserSectionItemRealm> =
        Realm.getDefaultInstance().use {
            it.where(UserSectionItemRealm::class.java).suspendFindAll() ?: emptyList()
        }

    /**
     * commit = true writes to disk before returning; the enum name is stored so
     * getDownloadListGrouping can turn it back into a constant with valueOf.
     */
    override fun setDownloadListGrouping(grouping: UserSettings.DownloadedMediaGrouping) = sharedPreferences.edit(commit = true) {
        putString(DOWNLOAD_LIST_GROUPING, grouping.name)
    }

    /**
     * A missing key falls back to DOWNLOAD_DATE; valueOf throws if the stored string matches no
     * DownloadedMediaGrouping constant.
     */
    override fun getDownloadListGrouping(): LiveData<UserSettings.DownloadedMediaGrouping> =
        Transformations.map(
            SharedPreferenceStringLiveData(sharedPreferences,
                DOWNLOAD_LIST_GROUPING,
                UserSettings.DownloadedMediaGrouping.DOWNLOAD_DATE.name
            )
        ) { UserSettings.DownloadedMediaGrouping.valueOf(it) }

    override fun setDownloadListSorting(isAscending: Boolean) = sharedPreferences.edit(commit = true) {
        putBoolean(DOWNLOAD_LIST_SORTING, isAscending)
    }

    /**
     * A missing key counts as ascending, since the default is true.
     */
    override fun isDownloadListSortingAscending(): LiveData<Boolean> =
        SharedPreferenceBooleanLiveData(sharedPreferences,
            DOWNLOAD_LIST_SORTING, true
        )

    /**
     * Defaults to false, as isFirebaseEnabled does, so Firebase counts as disabled until true is
     * stored.
     */
    override fun isFirebaseEnabledLive(): LiveData<Boolean> =
        SharedPreferenceBooleanLiveData(sharedPreferences,
            FIREBASE_PERMISSION_STATE, false
        )


    override fun isFirebaseEnabled(): Boolean = sharedPreferences.getBoolean(FIREBASE_PERMISSION_STATE, false)

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, unlike the
     * committed setters above.
     */
    override fun setFirebasePermissionState(enabled: Boolean) =
        sharedPreferences.edit().putBoolean(FIREBASE_PERMISSION_STATE, enabled).apply()
}
