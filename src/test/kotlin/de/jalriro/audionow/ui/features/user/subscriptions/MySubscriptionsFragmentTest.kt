/*
 * Tests the subscriptions list of the user tab. A podcast and a stream are subscribed in the
 * database after the menu is up and before the tab opens, so the list reads both when it loads. It
 * checks the titles and the count label, then clicks each row. The podcast row must open the
 * podcast's page, and the stream row must start the stream on the player that AppStart exposes.
 */
package de.jalriro.audionow.ui.features.user.subscriptions

import android.support.v4.media.MediaMetadataCompat
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.data.datasources.db.SubscriptionDataSourceImpl
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.runUntil
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.player.RealMediaController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The user tab's subscriptions, in the app started to its menu, with a podcast and a stream subscribed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
class MySubscriptionsFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun listsTheSubscribedPodcastAndStreamAndOpensThem() {
        val menu = start.menu()
        runBlocking {
            // Written straight to the database with the type strings that tell a podcast from a
            // stream.
            SubscriptionDataSourceImpl(app).createSubscription("p-kuechenfunk", "de.dmhhub.audionow.PODCAST")
            SubscriptionDataSourceImpl(app).createSubscription("s-jazzkeller", "de.dmhhub.audionow.AUDIOSTREAM")
        }
        menu.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_user

        lateinit var list: RecyclerView
        // Waits for the list and at least one laid-out child.
        idleUntil("the subscriptions") { menu.findViewById<RecyclerView>(R.id.subscription_list)?.also { list = it } != null && list.childCount > 0 }
        // Rows appear before their titles are bound, so every title must be non-empty first.
        idleUntil("the titles") { titles(list).none { it.isEmpty() } }
        // The first row is not a subscription and is dropped; the rest follow the order of
        // creation.
        assertEquals(listOf("Küchenfunk", "Jazzkeller 24"), titles(list).drop(1))
        assertEquals("2 Abos", menu.findViewById<TextView>(R.id.number_of_subscriptions).text.toString())

        list.getChildAt(1).performClick()
        // Read right after the click, without waiting, as the expected page intent is checked
        // directly.
        val page = shadowOf(menu).nextStartedActivity
        assertEquals(PodcastActivity::class.java.name, page.component?.className)
        assertEquals("p-kuechenfunk", page.getStringExtra(PodcastActivity.PODCAST_ID))

        // The stream row plays the stream rather than opening a page.
        list.getChildAt(2).performClick()
        runUntil("the stream playing") { start.exoPlayer.isPlaying }
        // The id comes from the metadata set as the current media item's tag.
        assertEquals("s-jazzkeller", (start.exoPlayer.currentMediaItem!!.playbackProperties!!.tag as MediaMetadataCompat)
            .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
    }

    /**
     * Titles of attached rows that have a title view; others are skipped by mapNotNull.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
}
