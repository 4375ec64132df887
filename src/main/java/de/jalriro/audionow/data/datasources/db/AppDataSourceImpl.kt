package de.jalriro.audionow.data.datasources.db

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.data.datasources.remote.model.AppRemote
import de.jalriro.audionow.data.realm.AppObjectRealm
import de.jalriro.audionow.data.realm.BaseObjectRealm
import de.jalriro.audionow.data.realm.CategoryObjectRealm
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.model.TemporarySavedValuesModel
import de.jalriro.audionow.ui.util.suspendFindFirst
import de.jalriro.audionow.ui.util.suspendTransaction

import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File

/**
 * Class to get locally stored config and podcasts.
 */
class AppDataSourceImpl(
    /** shared preferences to get whether the app data exists */
    private val sharedPreferences: SharedPreferences,
    /** Inject context to be able to reset/delete data */
    private val context: Context,
    /** required to reset realm */
    private val config: RealmConfiguration
) : AppDataSource {

    /**
     * APP_DATA_EXIST is read and written through the injected shared preferences, which resetData
     * never clears.
     */
    companion object {
        /**
         * key of shared preferences to get whether the app data exists or not.
         */
        const val APP_DATA_EXIST = "APP_DATA_EXIST"

        /** name of shared preferences file */
        const val SHARED_PREFERENCES_DB_INIT = "SHARED_PREFERENCES_DB_INIT"
    }

    /** see [AppDataSource.updateOrInsertMedia] */
    override suspend fun updateOrInsertMedia(appRemote: AppRemote) {
        // use() closes the Realm instance even when the transaction throws.
        Realm.getDefaultInstance().use { realm ->
            // checks what to save to db and writes that to db
            realm.suspendTransaction(AppDataSourceImplUpdateOrInsertMediaClosure(appRemote, this))
        }
    }

    /** see [AppDataSource.getAppData] */
    override suspend fun getAppData(): AppObjectRealm? {
        Realm.getDefaultInstance().use { realm ->
            // Get app data from DB
            val query = realm.where(AppObjectRealm::class.java)
            val result = query.suspendFindFirst()
            // A missing row is reported but not thrown; callers get null and must handle it.
            if (result == null) FirebaseCrashlytics.getInstance()
                .recordException(Resources.NotFoundException("app data was not found in database"))
            return result
        }
    }

    /** see [AppDataSource.isAppInitialized] */
    override fun isAppInitialized(): Boolean {
        // The flag lives in memory only, so it is false again after every process restart, unlike
        // APP_DATA_EXIST, which is kept in shared preferences.
        return TemporarySavedValuesModel.instance.appHasBeenInitialized
    }

    /** see [AppDataSource.setAppAsInitialized] */
    override fun setAppAsInitialized() {
        TemporarySavedValuesModel.instance.appHasBeenInitialized = true
    }

    /** see [AppDataSource.isAppDataExisting] */
    override fun isAppDataExisting(): Boolean {
        return sharedPreferences.getBoolean(APP_DATA_EXIST, false)
    }

    /** see [AppDataSource.resetData] */
    override fun resetData() {
        // reset Playlist file
        val file = context.getSharedPreferences("PLAYLIST_FILE", Context.MODE_PRIVATE)
        // apply() writes asynchronously, so the cleared playlist is not yet on disk when this
        // method returns, unlike the commit() used for the data-exists flag.
        file.edit().clear().apply()
        // reset cache files
        context.getCacheDir().deleteRecursively()

        // ######### delete realm database #########
        if (!Realm.deleteRealm(config)) throw Exception("reset database fails")
        // ######### delete downloaded episode files #########
        val dir = File(PodcastApplication.appContext.filesDir, "podcastmedia")
        // Runs only after the database was deleted; if that deletion fails, the exception above
        // stops the method and the episode files are kept.
        if (!dir.deleteRecursively()) throw Exception("deleting episodes fails")
    }

    /** see [AppDataSource.setAppDataAsExisted] */
    override fun setAppDataAsExisted() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(APP_DATA_EXIST, true)
        // commit() writes synchronously, so the flag is persisted before this returns and a
        // restart right after still sees the data as existing.
        editor.commit()
    }

    /** see [AppDataSource.updatePageVisitDate] */
    override suspend fun updatePageVisitDate(appRemote: AppRemote): AppRemote {
        Realm.getDefaultInstance().use { realm ->
            appRemote.items.forEach {
                // get field name that is set to value and is not null
                // is the page object, so get the last visited date of that page
                val section: String? = if (it.explorePage != null) "explorePage"
                else if (it.searchPage != null) "searchPage"
                else if (it.userPage != null) "userPage"
                else null

                // Items with none of the three pages set keep their current date and are only
                // reported.
                if(section!=null) {
                    val baseObject = realm.where(BaseObjectRealm::class.java)
                        .equalTo("baseSectionType",section).suspendFindFirst()
                    // When no stored section of that type exists, the remote item's date is left
                    // unchanged.
                    if(baseObject!=null) {
                        // set lastVisited in BaseObjectRealm as date of the remote item
                        it.date = baseObject.lastVisited
                    }
                } else {
                    // should not happen, but if, just write it to crashlytics
                    FirebaseCrashlytics.getInstance()
                                    .recordException(Resources.NotFoundException("Page id is unknown" +
                                            " and so the date of the last visit could not be set"))
                }
            }
        }
        return appRemote
    }

    /** see [AppDataSource.updateCategoryPodcastIds] */
    override suspend fun updateCategoryPodcastIds(appRemote: AppRemote): AppRemote {
        Realm.getDefaultInstance().use { realm ->
            appRemote.getCategoryRemoteList().forEach { categoryRemote ->
                // get CategoryObjectRealm with same id
                val categoryObjectRealm = realm.where(CategoryObjectRealm::class.java)
                    .equalTo("id", categoryRemote.uid)
                    .suspendFindFirst()
                if(categoryObjectRealm!=null) {
                    // Stored podcast ids replace the remote ones, so ids kept locally survive a
                    // refresh; categories without a stored match keep their remote ids.
                    categoryRemote.podcastIds = categoryObjectRealm.podcastIds
                }
            }
        }
        return appRemote
    }

    /** see [AppDataSource.saveAppRemote] */
    override suspend fun saveAppRemote(appRemote: AppRemote){
        // Converted before opening Realm, so the transaction block only has to copy the object.
        val appRemoteRealm = appRemote.toRealm()
        Realm.getDefaultInstance().use { realm ->
            realm.suspendTransaction { transactionRealm -> transactionRealm.copyToRealmOrUpdate(appRemoteRealm) }
        }
    }

}
