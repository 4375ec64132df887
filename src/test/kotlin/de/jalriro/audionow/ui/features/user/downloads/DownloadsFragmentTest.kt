/*
 * Starts the app to MenuActivity and opens two podcast pages so that their episodes are stored. It
 * then writes download states and small files directly through DownloadDataSourceImpl before
 * switching to the downloads page of the user tab. The rows getter reads the titles from the
 * RecyclerView and marks group headers, which have no cover view, with "# ". The tests choose
 * grouping and sorting through the filter dialog and the sort button, and delete a download
 * through its confirmation dialog.
 */
package de.jalriro.audionow.ui.features.user.downloads

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.SynchronousWorkManager
import de.jalriro.audionow.answer
import de.jalriro.audionow.data.datasources.db.DownloadDataSourceImpl
import de.jalriro.audionow.data.datasources.db.EpisodeDataSourceImpl
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.audionow.ui.features.user.UserFragment
import de.jalriro.player.RealMediaController
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The user tab's downloads, in the app started to its menu: the episodes of two podcasts were
 * listed on their pages, three of them saved on the device and one still queued. The screen is tall
 * enough to show every row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class], qualifiers = "h1200dp")
class DownloadsFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    @get:Rule
    val work = SynchronousWorkManager()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Writes straight to the stored downloads, with no download taking place.
     */
    private val downloads = DownloadDataSourceImpl()

    private lateinit var menu: MenuActivity
    /**
     * Finds the single DownloadsFragment inside the single UserFragment. single() and
     * requireView() throw while either fragment or the view is missing, which the runCatching in
     * openDownloads absorbs while it waits.
     */
    private val page get() = menu.supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<DownloadsFragment>().single().requireView()
    private val list get() = page.findViewById<RecyclerView>(R.id.download_list)

    /** The rows: a group's title as "# title", an episode by its title. */
    private val rows get() = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        row.findViewById<TextView>(R.id.title).text.toString().let { if (row.findViewById<View>(R.id.cover) == null) "# $it" else it }
    }

    /**
     * Opening the page makes the app fetch and store the podcast's episodes, and the test waits
     * until the given last episode is stored before tearing the page down.
     */
    private fun listEpisodes(podcastId: String, lastEpisodeId: String) {
        val page = start.podcast(podcastId)
        idleUntil("episodes of $podcastId stored") { runBlocking { EpisodeDataSourceImpl().getEpisode(lastEpisodeId) } != null }
        page.pause().stop().destroy()
    }

    private fun openDownloads() {
        menu = start.menu()
        listEpisodes("p-kuechenfunk", "e-kf-01")
        listEpisodes("p-zeitreise", "e-zr-01")
        runBlocking {
            // All four episodes are set to QUEUED, and only the first three then get a file and
            // SAVED, which leaves e-kf-26 queued.
            for (id in listOf("e-kf-28", "e-zr-04", "e-kf-27", "e-kf-26")) downloads.updateState(id, DownloadState.QUEUED)
            for (id in listOf("e-kf-28", "e-zr-04", "e-kf-27")) {
                // A file is written at the path the download row records, with its parent folders
                // created first.
                File(downloads.get(id)!!.downloadedFilePath).apply { parentFile!!.mkdirs() }.writeText("mp3")
                downloads.updateState(id, DownloadState.SAVED)
            }
        }
        menu.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_user
        idleUntil("the user tab") { menu.findViewById<ViewPager>(R.id.viewpager) != null }
        // Page index 1 of the user tab's pager holds the downloads list.
        menu.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        // runCatching covers the moments when the fragment or its view does not exist yet, and the
        // wait ends once the list shows four rows.
        idleUntil("the downloads") { runCatching { list.childCount }.getOrNull() == 4 }
    }

    @Test
    fun listsTheSavedEpisodesGroupedAndSortedAsChosen() {
        openDownloads()

        page.findViewById<View>(R.id.button_filter).performClick()
        // Choice 2 groups by podcast, giving two headers plus three episodes, which makes five
        // rows.
        answer(DialogInterface.BUTTON_POSITIVE, choice = 2)
        idleUntil("grouped by podcast") { rows.size == 5 }
        assertEquals(listOf("# Küchenfunk", "Reste-Bankett", "Kochen für Gäste", "# Zeitreise Nord", "Die große Flut"), rows)

        page.findViewById<View>(R.id.button_sort).performClick()
        // The sort button reverses the order of the groups, while the two Küchenfunk episodes keep
        // their order within their group.
        idleUntil("descending") { rows.first() == "# Zeitreise Nord" }
        assertEquals(listOf("# Zeitreise Nord", "Die große Flut", "# Küchenfunk", "Reste-Bankett", "Kochen für Gäste"), rows)
    }

    @Test
    fun publicationDateGroupsFollowTheCalendar() {
        openDownloads()
        // Saving e-kf-26 as well gives four episodes, and grouping by publication date puts each
        // of them under its own header, which makes eight rows.
        runBlocking {
            File(downloads.get("e-kf-26")!!.downloadedFilePath).writeText("mp3")
            downloads.updateState("e-kf-26", DownloadState.SAVED)
        }

        page.findViewById<View>(R.id.button_filter).performClick()
        answer(DialogInterface.BUTTON_POSITIVE, choice = 1)
        idleUntil("grouped by publication date") { rows.size == 8 }
        // 1 May, 27 June, 4 July and 11 July 2024: by the day's digits 27 June would come last
        assertEquals(listOf("Die große Flut", "Frühstück wie im Hotel", "Kochen für Gäste", "Reste-Bankett"),
            rows.filterNot { it.startsWith("# ") })
    }

    @Test
    fun deletesAnEpisodeOnlyOnceConfirmed() {
        openDownloads()
        val file = File(runBlocking { downloads.get("e-kf-27") }!!.downloadedFilePath)
        // This is a function rather than a value because the rows are rebound, so each call finds
        // the row again by its title.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == "Kochen für Gäste" } }

        row().findViewById<View>(R.id.download_image).performClick()
        // Cancelling keeps all four rows.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(4, list.childCount)

        row().findViewById<View>(R.id.download_image).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        idleUntil("deleted") { list.childCount == 3 }
        // Confirming removed both the row and the file on disk.
        assertFalse(file.exists())
    }
}
