/*
 * Tests the consent view and the FIREBASE permission it stores in the user settings preferences.
 * firstStart runs the splash to the consent view, checks that no permission is stored yet, clicks
 * accept or deny and expects the main menu next. The other tests build on that start. A second
 * start must skip the view. Opening it again from Settings must replace the earlier decision.
 */
package de.jalriro.audionow.ui.features.usercentrics

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.data.datasources.db.UserSettingsDataSourceImpl.Companion.FIREBASE_PERMISSION_STATE
import de.jalriro.audionow.data.datasources.db.UserSettingsDataSourceImpl.Companion.SHARED_PREFERENCES_USER_SETTINGS
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.app
import de.jalriro.audionow.ui.features.consentButton
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.runUntil
import de.jalriro.audionow.ui.features.user.UserFragment
import de.jalriro.player.RealMediaController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The consent view at the first start and from Settings, and the FIREBASE permission it stores. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
class ConsentTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val start = AppStart()

    /** The stored FIREBASE permission; null while none is stored. */
    private fun firebasePermission(): Boolean? = app.getSharedPreferences(SHARED_PREFERENCES_USER_SETTINGS, 0)
        .takeIf { it.contains(FIREBASE_PERMISSION_STATE) }?.getBoolean(FIREBASE_PERMISSION_STATE, false)

    /** The first start up to the consent view, where the user decides. */
    private fun firstStart(accept: Boolean): MenuActivity {
        val splash = start.splash()
        runUntil("the consent view") { splash.consentButton(accept) != null }
        // No decision may be stored before the user makes one.
        assertNull(firebasePermission())
        splash.consentButton(accept)!!.performClick()
        // After the decision the next activity started must be the main menu.
        return start.next(MenuActivity::class.java)
    }

    @Test
    fun acceptingAtTheFirstStartGrantsFirebaseAndOpensTheMainScreen() {
        firstStart(accept = true)

        assertEquals(true, firebasePermission())
    }

    @Test
    fun denyingAtTheFirstStartStoresFirebaseAsDenied() {
        firstStart(accept = false)

        assertEquals(false, firebasePermission())
    }

    @Test
    fun aSecondStartGoesStraightToTheMainScreen() {
        firstStart(accept = true)
        // A new process over the stored decision, which is what lets the splash skip the consent
        // view.
        start.newProcess()

        val splash = start.splash()
        // The splash finishes on its own, with no consent button shown.
        runUntil("the splash done") { splash.isFinishing }
        assertNull(splash.consentButton(true))
        start.next(MenuActivity::class.java)
    }

    @Test
    fun theSettingsEntryShowsTheViewAgainAndTheNewDecisionReplacesTheOld() {
        val menu = firstStart(accept = true)
        menu.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_user
        runUntil("the user section") { menu.findViewById<ViewPager>(R.id.viewpager) != null }
        // Index 2 is the settings page.
        menu.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        runUntil("the settings") { menu.findViewById<View>(R.id.usercentrics) != null }

        menu.findViewById<View>(R.id.usercentrics).performClick()
        // The consent view opens over the menu.
        runUntil("the consent view") { menu.consentButton(false) != null }
        // Denying now, after accepting at the first start.
        menu.consentButton(false)!!.performClick()

        // The decision leads back to the user section before the stored value is read.
        runUntil("back in the user section") { menu.supportFragmentManager.findFragmentById(R.id.container) is UserFragment }
        assertEquals(false, firebasePermission())
    }
}
