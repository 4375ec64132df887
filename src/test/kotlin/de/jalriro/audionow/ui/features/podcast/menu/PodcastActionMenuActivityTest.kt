/*
 * Checks the podcast action menu for p-kuechenfunk against the test backend. openMenu starts it
 * and waits until its title is the podcast's, so both tests begin from a loaded menu. One test
 * toggles the subscription and checks the database and the entry's label together; the other uses
 * the filter entry, which closes the menu and starts the sort and filter screen.
 */
package de.jalriro.audionow.ui.features.podcast.menu

import android.widget.TextView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.data.datasources.db.SubscriptionDataSourceImpl
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The podcast's action menu, opened over its page as the page opens it. */
@RunWith(RobolectricTestRunner::class)
class PodcastActionMenuActivityTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Fails early if the title that loads is not the podcast's.
     */
    private fun openMenu(): PodcastActionMenuActivity {
        val menu = Robolectric.buildActivity(PodcastActionMenuActivity::class.java,
            PodcastActionMenuActivity.newInstance(app, "p-kuechenfunk")).setup().get()
        val title = menu.findViewById<TextView>(R.id.title)
        idleUntil("the podcast's menu") { title.text.isNotEmpty() }
        assertEquals("Küchenfunk", title.text.toString())
        return menu
    }

    @Test
    fun showsThePodcastAndSubscribesAndUnsubscribesIt() {
        val subscribe = openMenu().findViewById<TextView>(R.id.subscribe)
        assertEquals("Abonnieren", subscribe.text.toString())
        // Reads all stored subscriptions on each call, blocking on the suspend function, so the
        // waits below check the store and not only the screen.
        val subscribed = { runBlocking { SubscriptionDataSourceImpl(app).getAllSubscriptions() }.map { it.mediaId } }

        subscribe.performClick()
        // Both store and label must change; a list of exactly this id also rules out a duplicate
        // entry.
        idleUntil("subscribed") { subscribed() == listOf("p-kuechenfunk") && subscribe.text.toString() == "Abo beenden" }
        subscribe.performClick()
        // Unsubscribing must empty the store, not only reset the label.
        idleUntil("unsubscribed") { subscribed().isEmpty() && subscribe.text.toString() == "Abonnieren" }
    }

    @Test
    fun filterOpensTheSortAndFilterScreenInItsPlace() {
        val menu = openMenu()

        menu.findViewById<TextView>(R.id.filter).performClick()
        idleUntil("closed") { menu.isFinishing }

        // The started intent stays recorded on the shadow after the menu begins finishing.
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(SortFilterEpisodesActivity::class.java.name, started.component?.className)
        assertEquals("p-kuechenfunk", started.getStringExtra(SortFilterEpisodesActivity.PODCAST_ID))
        assertTrue(menu.isFinishing)
    }
}
