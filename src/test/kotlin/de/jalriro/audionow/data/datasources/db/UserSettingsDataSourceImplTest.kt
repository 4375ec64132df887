/*
 * Checks that settings links saved through AppDataSourceImpl are read back by
 * UserSettingsDataSourceImpl. The test builds app data with a user page section of two links and
 * saves it with the shared preferences file and Realm config. It then reads the links through the
 * user settings data source given the same preferences and compares title, subtitle and URL in
 * order.
 */
package de.jalriro.audionow.data.datasources.db

import android.content.Context
import de.jalriro.audionow.data.datasources.remote.model.AppRemote
import de.jalriro.audionow.ui.util.GeneralConst
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user section's settings links: saved with the app data, read back for the settings screen. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsDataSourceImplTest {

    @Before
    fun newDatabase() {
        Realm.init(RuntimeEnvironment.getApplication())
        val config = RealmConfiguration.Builder().name("default.realm").schemaVersion(GeneralConst.SCHEMA_VERSION).build()
        Realm.deleteRealm(config)
        Realm.setDefaultConfiguration(config)
    }

    @Test
    fun settingsLinksOfTheAppDataAreReadBack() {
        val context = RuntimeEnvironment.getApplication()
        // Both data sources get this same preferences file, and that is how the reader finds what
        // the writer saved.
        val prefs = context.getSharedPreferences(AppDataSourceImpl.SHARED_PREFERENCES_DB_INIT, Context.MODE_PRIVATE)
        val config = RealmConfiguration.Builder().name("default.realm").schemaVersion(GeneralConst.SCHEMA_VERSION).build()
        // The first link has the subtitle "Rechtliches", and the second has none (null), to show
        // that a missing subtitle survives the round trip.
        val userPage = AppRemote.UserPageRemote("user", listOf(
            AppRemote.SettingsDataRemote("Rechtliches", "Impressum", "https://example.org/impressum"),
            AppRemote.SettingsDataRemote(null, "Datenschutz", "https://example.org/datenschutz")))
        runBlocking {
            // The user page is carried by a section named "userPage"; its other fields are left
            // null.
            AppDataSourceImpl(prefs, context, config).saveAppRemote(AppRemote(listOf(
                AppRemote.BaseSectionRemote("userPage", null, null, userPage, null))))
        }

        val links = runBlocking { UserSettingsDataSourceImpl(prefs).getUserSectionSubSections() }
        // The order of fields changes on the way back: SettingsDataRemote("Rechtliches",
        // "Impressum", url) reads back with title "Impressum" and subtitle "Rechtliches". The
        // links keep their order, and a null subtitle stays null.
        assertEquals(listOf(Triple("Impressum", "Rechtliches", "https://example.org/impressum"),
            Triple("Datenschutz", null, "https://example.org/datenschutz")), links.map { Triple(it.title, it.subtitle, it.url) })
    }
}
