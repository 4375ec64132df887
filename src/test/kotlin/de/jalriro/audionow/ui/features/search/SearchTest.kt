/*
 * Tests the search section of the main menu against the backend's app data. searchSection switches
 * the bottom navigation to search and waits for the overview fragment. search goes on from there
 * to the text search and submits a query. The checks read every text in a fragment's view, which
 * the tall screen qualifier keeps fully laid out. Results show up as a matching title, and a query
 * without results as the empty-state text.
 */
package de.jalriro.audionow.ui.features.search

import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.app
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.runUntil
import de.jalriro.audionow.ui.features.search.overview.SearchOverviewFragment
import de.jalriro.audionow.ui.features.search.search.SearchFragment
import de.jalriro.audionow.ui.features.texts
import de.jalriro.player.RealMediaController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Search section: the category overview of the app data, and the text search. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class], qualifiers = "h2400dp") // a tall screen: every item shows
class SearchTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    /**
     * The fragment in the container is swapped after the item is selected, hence the wait for the
     * overview.
     */
    private fun searchSection(): MenuActivity = start.menu().apply {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_search
        runUntil("search") { supportFragmentManager.findFragmentById(R.id.container) is SearchOverviewFragment }
    }

    @Test
    fun theOverviewShowsTheTopAndAllCategories() {
        val overview = searchSection().supportFragmentManager.findFragmentById(R.id.container)!!

        // Each child fragment holds one category list; both must show text before their contents
        // are compared.
        runUntil("both lists") { overview.childFragmentManager.fragments.all { it.requireView().texts().isNotEmpty() } }
        assertEquals(listOf("Top-Kategorien", "Alle Kategorien"), overview.requireView().findViewById<View>(R.id.search_tab_layout).texts())
        // The top categories in their own order first, then all categories, which here come
        // alphabetically.
        assertEquals(
            listOf(listOf("Essen & Trinken", "Wissen", "Musik"), listOf("Comedy", "Essen & Trinken", "Musik", "Unterhaltung", "Wissen")),
            overview.childFragmentManager.fragments.map { it.requireView().texts() })
    }

    private fun search(query: String): SearchFragment {
        val menu = searchSection()
        // Clicking the field replaces the overview with the search fragment in the same container.
        menu.findViewById<View>(R.id.search_field).performClick()
        runUntil("the search screen") { menu.supportFragmentManager.findFragmentById(R.id.container) is SearchFragment }
        val search = menu.supportFragmentManager.findFragmentById(R.id.container) as SearchFragment
        // submit = true runs the query at once instead of only filling the field.
        search.requireView().findViewById<SearchView>(R.id.action_search).setQuery(query, true)
        return search
    }

    @Test
    fun aSearchShowsItsResults() {
        val search = search("funk")

        runUntil("the results") { "Küchenfunk" in search.requireView().texts() }
        // With results shown, the empty-state text must be absent.
        assertFalse(app.getString(R.string.no_search_results) in search.requireView().texts())
    }

    @Test
    fun aSearchWithoutResultsShowsTheEmptyState() {
        // A query that nothing in the backend's data matches.
        val search = search("zzz")

        runUntil("the empty state") { app.getString(R.string.no_search_results) in search.requireView().texts() }
    }
}
