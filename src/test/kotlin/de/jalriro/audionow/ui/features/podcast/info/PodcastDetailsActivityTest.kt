/*
 * Opens the podcast info sheet for p-kuechenfunk against the test backend, checks its title and
 * description once loaded, then subscribes and unsubscribes with its button.
 */
package de.jalriro.audionow.ui.features.podcast.info

import android.view.View
import android.widget.TextView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The podcast's info sheet, as the player's episode menu opens it. */
@RunWith(RobolectricTestRunner::class)
class PodcastDetailsActivityTest {

    /**
     * Serves the podcast data the sheet loads by its id.
     */
    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsThePodcastAndSubscribesAndUnsubscribesIt() {
        val sheet = Robolectric.buildActivity(PodcastDetailsActivity::class.java,
            PodcastDetailsActivity.newInstance(app, "p-kuechenfunk")).setup().get()
        val title = sheet.findViewById<TextView>(R.id.title)
        // setup runs the sheet to resumed, but its texts fill only once the backend answers.
        idleUntil("the podcast's info") { title.text.isNotEmpty() }
        assertEquals("Küchenfunk", title.text.toString())
        // Compared trimmed, so whitespace around the description doesn't count.
        assertEquals("Jede Woche ein Thema aus der Küche: Grundlagen, Rezepte und Kniffe für jeden Tag.",
            sheet.findViewById<TextView>(R.id.subtitle).text.toString().trim())

        val button = sheet.findViewById<View>(R.id.subscription_btn)
        // The button's selected state shows the subscription; each click is followed by a wait for
        // it to flip.
        button.performClick()
        idleUntil("subscribed") { button.isSelected }
        button.performClick()
        idleUntil("unsubscribed") { !button.isSelected }
    }
}
