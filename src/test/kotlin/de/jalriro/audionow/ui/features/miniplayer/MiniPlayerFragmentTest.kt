/*
 * Starts episodes from the podcast page through AppStart.playEpisodes and checks the mini player
 * on that page. Its name field must match the title in the metadata tag of ExoPlayer's current
 * item, and tapping the mini player must start PlayerActivity. Only the started intent's target is
 * checked; the player screen itself isn't built.
 */
package de.jalriro.audionow.ui.features.miniplayer

import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.player.PlayerActivity
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.player.RealMediaController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The mini player at the foot of a podcast's page, over the episodes started there. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
class MiniPlayerFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theMiniPlayerShowsWhatPlaysAndOpensTheFullPlayer() {
        val page = start.playEpisodes()
        val name = page.findViewById<TextView>(R.id.stream_name)
        // the episodes are short: what plays now may already be a later one of the list
        val playing = { (start.exoPlayer.currentMediaItem!!.playbackProperties!!.tag as MediaMetadataCompat).description.title }
        // Both sides are read anew on each turn, since the current item may change while waiting;
        // the empty check keeps a blank name from matching.
        idleUntil("the episode playing shown") { name.text.isNotEmpty() && name.text.toString() == playing().toString() }
        // These are the titles of episodes 26 to 28, whichever of them plays by now.
        assertTrue(name.text.toString() in listOf("Frühstück wie im Hotel", "Kochen für Gäste", "Reste-Bankett"))

        page.findViewById<View>(R.id.mini_player).performClick()
        lateinit var intent: Intent
        // The started intent is taken from the page activity's shadow, and the wait lasts until
        // one appears.
        idleUntil("the player opened") { shadowOf(page).nextStartedActivity?.also { intent = it } != null }
        assertEquals(PlayerActivity::class.java.name, intent.component?.className)
    }
}
