/*
 * Opens PodcastActivity for one podcast through AppStart, waits until its episode list is bound,
 * and checks what the page shows and what its taps start: the paged list, subscribing, the
 * playback queue, sorting and filtering, and the episode and podcast menus. BackendRule answers
 * the HTTP requests and records their paths, and AppStart supplies the player service that the
 * page binds. Robolectric does not start the screens the page launches on its own. Instead,
 * started takes the page's next started intent and builds that activity, so each test reads the
 * target screen from the intent the page actually sent.
 */
package de.jalriro.audionow.ui.features.podcast.show

import android.app.Activity
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuActivity
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsActivity
import de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuActivity
import de.jalriro.audionow.ui.features.podcast.show.episodes.EpisodeListAdapter
import de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesActivity
import de.jalriro.audionow.ui.features.runUntil
import de.jalriro.player.DmhPlayerImpl
import de.jalriro.player.RealMediaController
import de.jalriro.player.datasources.playback.dto.ProgressState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A podcast's page as MenuActivity opens it (Küchenfunk: 28 episodes, newest first, 20 a page),
 * against the backend stand-in, with the app's player service on the device; and the screens its
 * episodes' taps open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
class PodcastActivityTest {

    /**
     * Answers the app's HTTP requests and keeps the list of requested paths that the paging test
     * reads back.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Prepares the device before each test and stops the player and destroys its service
     * afterwards.
     */
    @get:Rule
    val start = AppStart()

    private val app = RuntimeEnvironment.getApplication()

    private lateinit var page: ActivityController<PodcastActivity>

    /**
     * These are getters rather than stored values, so each read looks the view up again in the
     * activity currently held by page.
     */
    private val list get() = page.get().findViewById<RecyclerView>(R.id.episode_list)
    /**
     * Gives the uids in the adapter's current order, or an empty list while the adapter has no
     * list yet.
     */
    private val shown get() = (list.adapter as EpisodeListAdapter).currentList.orEmpty().map { it.uid }

    /**
     * A view holder for position 2 means at least three rows of the first page are bound, and the
     * row taps in the tests below use positions 0 to 2.
     */
    private fun openPage(): PodcastActivity {
        page = start.podcast("p-kuechenfunk")
        idleUntil("the first episodes shown") { list.findViewHolderForAdapterPosition(2) != null }
        return page.get()
    }

    /**
     * Throws a NullPointerException if the row at position has no view holder yet, so call it only
     * after openPage.
     */
    private fun clickInRow(position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()

    /** The activity the screen started last, started as the device starts it. */
    private inline fun <reified T : Activity> started(from: Activity): ActivityController<T> {
        // Each call takes one started intent from the queue, so two calls in a row would read two
        // different launches.
        lateinit var intent: Intent
        idleUntil("${T::class.java.simpleName} started") { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup()
    }

    @Test
    fun showsTheTitleAndTheFirstPageOfEpisodesThenLoadsTheSecond() {
        openPage()

        assertEquals("Küchenfunk", page.get().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title)
        assertEquals("e-kf-28", shown.first())
        // The list grows from 20 to 28 entries once the second page, which holds 8 episodes, has
        // loaded.
        idleUntil("the second page") { shown.size == 28 }
        assertEquals((28 downTo 1).map { "e-kf-%02d".format(it) }, shown)
        // Exactly two requests are expected: the first page without a page parameter, then page=2.
        // Any repeated fetch would fail this assertion.
        assertEquals(listOf("/api/v4/podcast/p-kuechenfunk/episodes.json", "/api/v4/podcast/p-kuechenfunk/episodes.json?page=2"),
            backend.server.requests().filter { it.contains("episodes.json") })
    }

    @Test
    fun subscribesAndUnsubscribes() {
        val button = openPage().findViewById<View>(R.id.subscription_btn)
        assertFalse(button.isSelected)

        button.performClick()
        // The selection changes only after the subscription is stored, so the test waits instead
        // of asserting straight after the click.
        idleUntil("subscribed") { button.isSelected }
        button.performClick()
        idleUntil("unsubscribed") { !button.isSelected }
    }

    @Test
    fun playingAnEpisodeStartsThePlayerWithItAndTheNewerOnes() {
        openPage()

        // Row 2 is e-kf-26 in newest-first order, so the queue holds it followed by e-kf-27 and
        // e-kf-28.
        clickInRow(2, R.id.cover)

        runUntil("playing") { start.exoPlayer.isPlaying }
        // Reads each queued item's media id from the MediaMetadataCompat stored as the item's tag.
        val queue = (0 until start.exoPlayer.mediaItemCount).map {
            (start.exoPlayer.getMediaItemAt(it).playbackProperties!!.tag as MediaMetadataCompat)
                .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        }
        assertEquals(listOf("e-kf-26", "e-kf-27", "e-kf-28"), queue)
    }

    /** The page applies the order and filter chosen over it when it comes back. */
    @Test
    fun sortAndFilterChosenOverThePageChangeItsList() {
        openPage().findViewById<View>(R.id.iv_filter).performClick()
        val sortFilter = started<SortFilterEpisodesActivity>(page.get())
        val oldestCheck = sortFilter.get().findViewById<View>(R.id.iv_oldest_check)
        // The settings load asynchronously, so the taps below are made only after the view model
        // holds them.
        idleUntil("settings shown") { sortFilter.get().viewModel.podcastSettings.value != null }

        sortFilter.get().findViewById<View>(R.id.ll_oldest).performClick()
        idleUntil("oldest first chosen") { oldestCheck.visibility == View.VISIBLE }
        // Both activities stay built at the same time, and the page is cycled through its
        // lifecycle as it is when the sort and filter screen closes over it.
        page.pause().stop().restart().resume()
        idleUntil("oldest first") { shown.firstOrNull() == "e-kf-01" }
        assertEquals(28, shown.size)

        // Marks the oldest episode as listened, so the not-played filter chosen next has to drop
        // it.
        DmhPlayerImpl(app).setAsListened("e-kf-01", 6_000)
        sortFilter.get().findViewById<View>(R.id.ll_not_played).performClick()
        idleUntil("not played chosen") { sortFilter.get().viewModel.podcastSettings.value?.podcastFilter?.name == "NOT_PLAYED" }
        page.pause().stop().restart().resume()
        // With oldest first still chosen and e-kf-01 filtered out, e-kf-02 leads and 27 episodes
        // remain.
        idleUntil("the listened episode gone") { shown.firstOrNull() == "e-kf-02" }
        assertEquals(27, shown.size)
    }

    @Test
    fun anEpisodeTapOpensItsDetails() {
        openPage()

        // Row 1 is e-kf-27 in newest-first order, whose title the details screen shows below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val details = started<EpisodeDetailsActivity>(page.get()).get()
        val title = details.findViewById<TextView>(R.id.tv_episode_title)
        idleUntil("the episode's details") { title.text.isNotEmpty() }
        assertEquals("Küchenfunk", details.findViewById<TextView>(R.id.tv_podcast_title).text.toString())
        assertEquals("Kochen für Gäste", title.text.toString())
    }

    @Test
    fun anEpisodesMenuMarksItListenedAndNotListened() {
        openPage()

        // Row 0 is the newest episode, e-kf-28, whose stored progress state the test reads below.
        clickInRow(0, R.id.list_action_menu)

        val menu = started<EpisodeActionsMenuActivity>(page.get()).get()
        val title = menu.findViewById<TextView>(R.id.title)
        idleUntil("the episode's menu") { title.text.isNotEmpty() }
        assertEquals("Küchenfunk", menu.findViewById<TextView>(R.id.subtitle).text.toString())
        val state = menu.findViewById<TextView>(R.id.state_txt)
        assertEquals(app.getString(R.string.mark_as_listened_to), state.text.toString())

        state.performClick()
        // The state is written in the background, so the test polls the stored state rather than
        // trusting the menu text alone.
        idleUntil("listened") { runBlocking { DmhPlayerImpl(app).getProgressState("e-kf-28") } == ProgressState.COMPLETED }
        idleUntil("offered as not listened") { state.text.toString() == app.getString(R.string.mark_as_not_listened_to) }
        state.performClick()
        idleUntil("not listened") { runBlocking { DmhPlayerImpl(app).getProgressState("e-kf-28") } == ProgressState.NOT_STARTED }
    }

    @Test
    fun theToolbarsMenuOpensThePodcastsActionMenu() {
        // Triggers the toolbar's menu item directly, without opening an overflow popup.
        openPage().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_podcast_menu, 0)

        val menu = started<PodcastActionMenuActivity>(page.get()).get()
        val title = menu.findViewById<TextView>(R.id.title)
        idleUntil("the podcast's menu") { title.text.isNotEmpty() }
        assertEquals("Küchenfunk", title.text.toString())
    }
}
