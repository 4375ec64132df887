/*
 * Starts the app through AppStart up to the main screen, switches to the search section and taps
 * the Unterhaltung category. It then follows the intent that tap starts into CategoryActivity and
 * waits until media from both pages of the category are shown. The backend's request log then
 * confirms that exactly the category's two pages were fetched.
 */
package de.jalriro.audionow.ui.features.category

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.runUntil
import de.jalriro.audionow.ui.features.texts
import de.jalriro.player.RealMediaController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category of the search overview, opened with its media list of several pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class], qualifiers = "h2400dp") // a tall screen: every item shows
class CategoryActivityTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    @Test
    fun aCategoryOpensWithItsFirstPageAndLoadsTheSecond() {
        val menu = start.menu()
        menu.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_search
        runUntil("the categories") { "Unterhaltung" in menu.texts() }
        // The search section's container holds child fragments, and index 1 is taken as the list
        // of all categories, so a change in that order breaks this lookup.
        val all = menu.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments[1]
        val list = all.requireView().findViewById<RecyclerView>(R.id.categories_list)
        (0 until list.childCount).map { list.getChildAt(it) }.single { "Unterhaltung" in it.texts() }.performClick()

        // next() waits for the activity the click started and builds it from that very intent.
        val category = start.next(CategoryActivity::class.java)
        // k-unterhaltung: four media on the first page, Jazzkeller 24 on the second
        runUntil("both pages") { category.texts().containsAll(listOf("Unterhaltung", "Küchenfunk", "Welle Nordlicht", "Jazzkeller 24")) }
        // Pages 1 and 2 are fetched in that order, and no third page is asked for once the second
        // page leaves no next one.
        assertEquals(listOf(1, 2).map { "/api/v4/category/k-unterhaltung/media.json?page=$it" },
            backend.server.requests().filter { it.startsWith("/api/v4/category/") })
    }
}
