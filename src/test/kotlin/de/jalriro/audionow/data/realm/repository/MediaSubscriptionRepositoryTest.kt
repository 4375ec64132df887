/*
 * Tests the subscription repository singleton on a freshly deleted default Realm: one podcast id
 * is stored twice, then the observed list, a load by id and the entry count are checked.
 */
package de.jalriro.audionow.data.realm.repository

import android.os.Looper
import de.jalriro.audionow.ui.model.`object`.MediaSubscriptionObject
import de.jalriro.audionow.ui.util.GeneralConst
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** The subscriptions grid of the user area: subscriptions stored, observed and loaded by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaSubscriptionRepositoryTest {

    @Before
    fun newDatabase() {
        Realm.init(RuntimeEnvironment.getApplication())
        val config = RealmConfiguration.Builder().name("default.realm").schemaVersion(GeneralConst.SCHEMA_VERSION).build()
        // Deleting the file first gives each test an empty database.
        Realm.deleteRealm(config)
        Realm.setDefaultConfiguration(config)
    }

    @Test
    fun storedSubscriptionsAreObservedAndLoadedById() {
        val repository = MediaSubscriptionRepository.instance
        val emitted = mutableListOf<List<String>>()
        repository.getObservableMediaSubscriptionEntries().observeForever { list -> emitted += list.map { it.mediaId } }

        repository.storeSubscription(MediaSubscriptionObject("p1", Date(1000), Date(2000), GeneralConst.PODCAST))
        // Idling the main looper delivers the pending change to the observer before the next
        // store.
        shadowOf(Looper.getMainLooper()).idle()
        repository.storeSubscription(MediaSubscriptionObject("p1", Date(3000), Date(4000), GeneralConst.PODCAST))
        shadowOf(Looper.getMainLooper()).idle()

        // One emission per state: empty on registering, then one per store; the second store of p1
        // replaces the first, so the list still holds one entry.
        assertEquals(listOf(emptyList(), listOf("p1"), listOf("p1")), emitted)
        val loaded = MediaSubscriptionObject.load("p1")
        // The second store's dates, 3000 and 4000, win over the first store's.
        assertEquals(listOf(Date(3000), Date(4000), GeneralConst.PODCAST), listOf(loaded.subscriptionDate, loaded.lastFetched, loaded.type))
        assertEquals(1, repository.getMediaSubscriptionEntries().size)
        // An id never stored loads as null.
        assertNull(MediaSubscriptionObject.load("p2"))
    }
}
