/*
 * Declares the storage contract for app data: suspend calls read the stored AppObjectRealm and
 * save or update AppRemote payloads, while plain synchronous calls read and set the initialization
 * and data-existence flags.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.remote.model.AppRemote
import de.jalriro.audionow.data.realm.AppObjectRealm

interface AppDataSource {
    suspend fun getAppData(): AppObjectRealm?
    suspend fun saveAppRemote(appRemote: AppRemote)
    fun isAppInitialized(): Boolean
    fun setAppAsInitialized()

    fun isAppDataExisting(): Boolean
    fun setAppDataAsExisted()

    fun resetData()

    suspend fun updateOrInsertMedia(appRemote: AppRemote)

    suspend fun updatePageVisitDate(appRemote: AppRemote): AppRemote

    suspend fun updateCategoryPodcastIds(appRemote: AppRemote): AppRemote
}
