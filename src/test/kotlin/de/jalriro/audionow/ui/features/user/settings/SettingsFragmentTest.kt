/*
 * Tests the settings page of the user tab against the backend's app data. openSettings starts the
 * app to its menu, selects the user tab, moves its pager to the third page and waits until link
 * entries appear. links returns the entries that follow the legal information heading. One test
 * checks their titles and opens a link as a web page fragment loading the backend's URL. The other
 * checks that the history survives a cancelled deletion and is emptied by a confirmed one.
 */
package de.jalriro.audionow.ui.features.user.settings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.answer
import de.jalriro.audionow.data.datasources.db.HistoryDataSourceImpl
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.view.fragment.WebViewFragment
import de.jalriro.player.RealMediaController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings, the user tab's third page, in the app started to its menu with the app data of the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
class SettingsFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    private val app = RuntimeEnvironment.getApplication()

    private fun openSettings(): MenuActivity {
        val menu = start.menu()
        menu.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_user
        // The pager exists only once the user fragment has been laid out.
        idleUntil("the user tab") { menu.findViewById<ViewPager>(R.id.viewpager) != null }
        menu.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        // Empty until the settings list is there and holds entries after the heading; if the
        // heading is missing, dropWhile drops every entry and this keeps waiting.
        idleUntil("the links") { links(menu).isNotEmpty() }
        return menu
    }

    /** The entries added under the legal information's heading. */
    private fun links(menu: MenuActivity): List<View> = menu.findViewById<ViewGroup>(R.id.settings_list)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        .dropWhile { it.id != R.id.legal_information }.drop(1)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheLinksOfTheAppDataAndOpensOneInAWebPage() {
        val menu = openSettings()
        val links = links(menu)
        assertEquals(listOf("Impressum", "Datenschutz", "Hilfe"), links.map { it.text(R.id.entry_title) })
        assertEquals("Wer hinter der App steht", links[0].text(R.id.entry_subtitle))

        // Clicking the second link opens its page in the menu's container.
        links[1].findViewById<View>(R.id.entry_root).performClick()

        lateinit var page: WebViewFragment
        // Captures the fragment once it fills the container and has its view.
        idleUntil("the web page") {
            (menu.supportFragmentManager.findFragmentById(R.id.container) as? WebViewFragment)?.also { page = it }?.view != null
        }
        assertEquals("Datenschutz", page.requireView().text(R.id.title))
        // The shadow records the last URL the web view loaded.
        assertEquals("${backend.server.baseUrl()}/media/seiten/datenschutz.html",
            shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun deletesTheHistoryOnlyOnceConfirmed() {
        val history = HistoryDataSourceImpl(app)
        // Each entry goes to the start in turn, so the later one comes first, as the first check
        // expects.
        history.addAtStart("s-jazzkeller")
        history.addAtStart("p-kuechenfunk")
        val menu = openSettings()
        val entry = menu.findViewById<View>(R.id.history)

        entry.performClick()
        // Cancelling leaves both entries in place and in order.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("p-kuechenfunk", "s-jazzkeller"), history.getHistory())

        entry.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        idleUntil("deleted") { history.getHistory().isEmpty() }
    }
}
