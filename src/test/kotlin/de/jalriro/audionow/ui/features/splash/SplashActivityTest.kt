/*
 * Runs the splash through three kinds of start. On a new install it stores the app data and
 * reaches consent. Offline with nothing stored, it shows the loading error. Over a store created
 * at schema version 11, it shows the migration screen. migrationScreen must first replace the
 * current store with the old one and only then open the splash. The two migration tests then check
 * the store's version, the history, the files and which backend paths were requested.
 */
package de.jalriro.audionow.ui.features.splash

import android.view.View
import androidx.appcompat.app.AlertDialog
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.data.datasources.db.HistoryDataSourceImpl
import de.jalriro.audionow.data.realm.AppObjectRealm
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.app
import de.jalriro.audionow.ui.features.consentButton
import de.jalriro.audionow.ui.features.runUntil
import de.jalriro.audionow.ui.features.texts
import de.jalriro.audionow.ui.util.GeneralConst
import de.jalriro.player.RealMediaController
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The splash on a new install, offline, and over a database of the app's first version. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
class SplashActivityTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    /**
     * True if any recorded request path begins with the given path, so a folder prefix matches
     * every request below it.
     */
    private fun requested(path: String) = backend.server.requests().any { it.startsWith(path) }

    @Test
    fun aNewInstallStoresTheAppDataAndReachesTheConsentStep() {
        val splash = start.splash()

        runUntil("the consent banner") { splash.consentButton(true) != null }
        // At least one app object must be in the default store.
        assertNotNull(Realm.getDefaultInstance().use { it.where(AppObjectRealm::class.java).findFirst() })
    }

    @Test
    fun offlineWithoutStoredDataTheLoadingErrorShows() {
        // The server is stopped before the splash starts, so nothing can load and nothing is
        // stored.
        backend.stop()
        val splash = start.splash()

        runUntil("the loading error") { app.getString(R.string.db_loading_error_title) in splash.texts() }
    }

    /**
     * One file name for both versions: 11 creates the old store, the current version opens it
     * after migration.
     */
    private fun config(version: Long) = RealmConfiguration.Builder().name("default.realm").schemaVersion(version).build()

    /** A store at version 11 (before v2), in place of the new one, with the old id of a stream in the history. */
    private fun storeOfTheFirstVersion() {
        // The current store is deleted first so the version 11 store is created under the same
        // name.
        Realm.deleteRealm(config(GeneralConst.SCHEMA_VERSION))
        Realm.getInstance(config(11)).close()
        // The migration test expects this old id to become s-welle-nordlicht in the history.
        HistoryDataSourceImpl(app).addAtEnd("v1-str-201")
    }

    /**
     * A dynamic instance reads the version stored in the file without needing the model classes to
     * match it.
     */
    private fun version() = DynamicRealm.getInstance(config(GeneralConst.SCHEMA_VERSION)).use { it.version }

    private fun migrationScreen(button: Int): SplashActivity {
        storeOfTheFirstVersion()
        val splash = start.splash()
        // isShown is true only when the button and all its parents are visible, so this waits for
        // the migration screen itself.
        runUntil("the migration screen") { splash.findViewById<View>(button)?.isShown == true }
        splash.findViewById<View>(button).performClick()
        return splash
    }

    @Test
    fun startMigratesTheFirstVersionWithTheServersListsThenInitializes() {
        val splash = migrationScreen(R.id.bt_start)

        runUntil("migrated") { app.getString(R.string.migration_done_title) in splash.texts() }
        assertEquals(GeneralConst.SCHEMA_VERSION, version())
        assertEquals(listOf("s-welle-nordlicht"), HistoryDataSourceImpl(app).getHistory())
        // Each of the three migration lists must have been fetched.
        listOf("podcasts", "audiostreams", "episodes").forEach { assertTrue(it, requested("/api/v4/migration/$it.json")) }
        // Initialization follows migration with a fetch of the app data.
        runUntil("initialized") { requested("/api/v4/app.json") }
    }

    @Test
    fun resetClearsTheDataOnConfirmationThenInitializes() {
        // A downloaded episode file, which the reset must remove along with its folder.
        val episodes = File(app.filesDir, "podcastmedia").apply { mkdirs() }
        File(episodes, "e-kf-01.mp3").writeText("audio")
        val splash = migrationScreen(R.id.bt_reset)

        runUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runUntil("reset") { app.getString(R.string.migration_reset_done_title) in splash.texts() }
        assertEquals(GeneralConst.SCHEMA_VERSION, version())
        assertFalse(episodes.exists())
        // A reset fetches nothing from the migration paths.
        assertFalse(requested("/api/v4/migration/"))
        runUntil("initialized") { requested("/api/v4/app.json") }
    }
}
