package de.jalriro.audionow.ui.features.application

import de.jalriro.audionow.data.datasources.db.MediaDataSourceImpl
import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import de.jalriro.audionow.ui.util.GeneralConst
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The automatic migration the splash screen runs on a database at version 12, and the failure of a
 * migration that passes step 12 without the migration data. The old records are written through
 * the app's data source at the old version; the migration reads and rewrites them dynamically.
 */
@RunWith(RobolectricTestRunner::class)
class MyRealmMigrationTest {
    /**
     * The configuration the app uses at its current schema version.
     */
    private val current = config(GeneralConst.SCHEMA_VERSION)

    /**
     * Every version uses the same file name, so old and current configurations address the same
     * store.
     */
    private fun config(version: Long) = RealmConfiguration.Builder().name("default.realm").schemaVersion(version).build()

    /**
     * Only the id and the type matter here. The type is in the old, unqualified form.
     */
    private fun media(id: String, type: String) =
        MediaObjectRealm(id, null, "Titel", "Untertitel", null, "256", "512", "768", "#d90f3d", 1, type,
            null, null, null, null, null, null, null, null, null)

    private fun storeAt(version: Long) {
        // Realm must be initialized before any store is opened or deleted.
        Realm.init(RuntimeEnvironment.getApplication())
        // Removes a leftover store, so the save creates it at the given version.
        Realm.deleteRealm(current)
        // The data source writes through the default configuration, so the records land at the old
        // version.
        Realm.setDefaultConfiguration(config(version))
        runBlocking {
            MediaDataSourceImpl().save(media("p1", "podcast"))
            MediaDataSourceImpl().save(media("s1", "audioStream"))
        }
    }

    /** The next test's application finds no store left at an old version. */
    @After
    fun deleteStore() {
        Realm.deleteRealm(current)
    }

    private fun types() = runBlocking { MediaDataSourceImpl().getAll() }.map { it.id to it.type }

    @Test
    fun version12IsMigratedTo13WithNamespacedMediaTypes() {
        storeAt(12)

        // Runs the app's migration from the stored version up to the current one.
        Realm.migrateRealm(current, MyRealmMigration())

        // A dynamic Realm opens the store without a schema check, so the stored version can be
        // read.
        assertEquals(13L, DynamicRealm.getInstance(current).use { it.version })
        // Typed reads need the default configuration at the current version.
        Realm.setDefaultConfiguration(current)
        // "podcast" becomes GeneralConst.PODCAST, and "audioStream" becomes its namespaced type.
        assertEquals(listOf("p1" to GeneralConst.PODCAST, "s1" to "de.dmhhub.audionow.AUDIOSTREAM"), types())
    }

    @Test
    fun withoutMigrationDataTheStoreStaysAtItsVersion() {
        storeAt(11)

        // Starting from 11, the migration reaches step 12 and fails there for lack of its data.
        assertThrows(NullPointerException::class.java) { Realm.migrateRealm(current, MyRealmMigration()) }

        // The failed migration is not committed, so both the version and the records stay as they
        // were.
        assertEquals(11L, DynamicRealm.getInstance(current).use { it.version })
        assertEquals(listOf("p1" to "podcast", "s1" to "audioStream"), types())
    }
}
