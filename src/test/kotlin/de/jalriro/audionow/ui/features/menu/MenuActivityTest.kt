/*
 * Drives the app from the splash into MenuActivity with AppStart and checks which section the
 * container holds: explore at the start, then search and user through the bottom navigation. Two
 * share links handed to the splash are followed on. A podcast link opens that podcast's page. A
 * stream link first asks, and once confirmed plays the stream on the screen's player.
 */
package de.jalriro.audionow.ui.features.menu

import android.support.v4.media.session.PlaybackStateCompat
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.runUntil
import de.jalriro.audionow.ui.features.texts
import de.jalriro.audionow.ui.features.explore.ExploreFragment
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.audionow.ui.features.search.overview.SearchOverviewFragment
import de.jalriro.audionow.ui.features.user.UserFragment
import de.jalriro.player.RealMediaController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The main screen after the splash: its sections, and the share links the splash hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
class MenuActivityTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    /**
     * The fragment now in the container, which the navigation swaps out.
     */
    private fun MenuActivity.section() = supportFragmentManager.findFragmentById(R.id.container)

    @Test
    @Config(qualifiers = "h2400dp") // a tall screen, where every section shows
    fun opensOnExploreWithTheHeroAndSlidersOfTheAppData() {
        // menu() passes through the splash, accepting the consent banner if it appears.
        val menu = start.menu()

        // heroes, a slider of podcasts, a slider block of streams
        val sections = listOf("Küchenfunk", "Jazzkeller 24", "Neue Folgen", "Zeitreise Nord", "Live hören", "Welle Nordlicht")
        // texts() gathers only visible text views, so these sections must really be shown, not
        // just bound.
        runUntil("explore's sections") { menu.texts().containsAll(sections) }
        assertTrue(menu.section() is ExploreFragment)
    }

    @Test
    fun theNavigationSwitchesToSearchAndToTheUserSection() {
        val menu = start.menu()
        val navigation = menu.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        // Setting selectedItemId acts as a tap on that item; the fragment swap lands through the
        // looper, hence the waits.
        navigation.selectedItemId = R.id.action_search
        runUntil("search") { menu.section() is SearchOverviewFragment }
        navigation.selectedItemId = R.id.action_user
        runUntil("the user section") { menu.section() is UserFragment }
    }

    @Test
    fun aShareLinkToAPodcastOpensIt() {
        // The link becomes the data of the splash's view intent, which the app hands on after the
        // menu opens.
        start.menu("https://audionow.de/share/kf7q2")

        // The podcast page must be the activity started right after the menu.
        val podcast = start.next(PodcastActivity::class.java)
        runUntil("the podcast's page") { "Küchenfunk" in podcast.texts() }
    }

    @Test
    fun aShareLinkToAStreamPlaysItOnceConfirmed() {
        val menu = start.menu("https://audionow.de/share/wn8d3")
        // Nothing plays until the question is confirmed with the positive button.
        runUntil("the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The values read may be null before the player's first update, so the check stays false
        // until then.
        runUntil("playing") { menu.dmhPlayer.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        // The stream played is the one the link points to, read from the metadata's id.
        assertEquals("s-welle-nordlicht", menu.dmhPlayer.mediaMetadata.value?.id)
        // Stops playback within the test; AppStart's cleanup also stops the service's player and
        // destroys it.
        menu.dmhPlayer.stop()
    }
}
