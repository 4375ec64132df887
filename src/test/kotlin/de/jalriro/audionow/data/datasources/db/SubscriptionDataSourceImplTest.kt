/*
 * Checks subscribing and unsubscribing against a fresh Realm database. Creating a subscription
 * twice for the same id leaves one entry, which keeps the later type. The per-podcast LiveData and
 * the live list must follow each change once the main looper has run.
 */
package de.jalriro.audionow.data.datasources.db

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf

/** Subscribing to a podcast, the subscription state and list the screens observe, unsubscribing. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDataSourceImplTest {

    /**
     * Before each test, any default.realm file is deleted, so no subscription from an earlier test
     * is found.
     */
    @Before
    fun newDatabase() {
        Realm.init(RuntimeEnvironment.getApplication())
        val config = RealmConfiguration.Builder().name("default.realm").schemaVersion(GeneralConst.SCHEMA_VERSION).build()
        Realm.deleteRealm(config)
        Realm.setDefaultConfiguration(config)
    }

    @Test
    fun subscribeListAndUnsubscribe() {
        val subscriptions = SubscriptionDataSourceImpl(RuntimeEnvironment.getApplication())
        val subscribed = mutableListOf<Boolean>()
        subscriptions.isSubscribed("p1").observeForever { subscribed += it }
        // The empty observer keeps the live list active, so its value is filled in after each
        // change.
        val live = subscriptions.getAllSubscriptionsLive()
        live.observeForever { }

        // Both calls use the same id "p1" with different types; the assert below expects a single
        // entry with the PODCAST type, so the second call wins.
        runBlocking {
            subscriptions.createSubscription("p1", "de.dmhhub.audionow.AUDIOSTREAM")
            subscriptions.createSubscription("p1", GeneralConst.PODCAST)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val stored = runBlocking { subscriptions.getAllSubscriptions() }
        assertEquals(listOf("p1" to GeneralConst.PODCAST), stored.map { it.mediaId to it.type })
        assertEquals(listOf("p1"), live.value!!.map { it.mediaId })

        runBlocking { subscriptions.deleteSubscription("p1") }
        shadowOf(Looper.getMainLooper()).idle()
        // Traced: false before subscribing, then one true for the two creations, then false after
        // deleting.
        assertEquals(listOf(false, true, false), subscribed)
        assertEquals(emptyList<Any>(), runBlocking { subscriptions.getAllSubscriptions() })
        assertEquals(emptyList<Any>(), live.value)
    }
}
