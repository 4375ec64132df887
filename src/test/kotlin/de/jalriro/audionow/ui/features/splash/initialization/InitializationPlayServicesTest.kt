/*
 * Checks that the splash's first-start initialization depends on Play services. Without them it
 * shows the install dialog and sends no request to the backend; with them it goes on to fetch the
 * app data. Each test resets the initialized flag, then drives the main looper by hand through
 * startUntil.
 */
package de.jalriro.audionow.ui.features.splash.initialization

import android.os.Looper
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.DevicePlayServices
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.features.splash.SplashActivity
import de.jalriro.audionow.ui.model.TemporarySavedValuesModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The splash's initialization on a new install checks the device's Play services first. */
@RunWith(RobolectricTestRunner::class)
class InitializationPlayServicesTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /** The process starts anew: the app isn't initialized yet (a flag held in memory). */
    @Before
    fun newProcess() {
        // The flag is held in a shared instance, so it is reset before each test.
        TemporarySavedValuesModel.instance.appHasBeenInitialized = false
    }

    /**
     * Polls for up to 5 000 ms, idling the main looper and sleeping 10 ms between checks so
     * background work can progress; fails with the message on timeout.
     */
    private fun startUntil(what: String, condition: () -> Boolean) {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue("timed out waiting for: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun withoutPlayServicesInitializationOffersToInstallThemAndStops() {
        startUntil("Play services' dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.common_google_play_services_install_title), dialog.title)
        // No request at all shows initialization stopped before reaching the backend.
        assertEquals(emptyList<String>(), backend.server.requests())
    }

    @Test
    fun withPlayServicesInitializationGoesOnToFetchTheAppData() {
        // Marks Play services as installed before the splash starts.
        DevicePlayServices.install(app)

        startUntil("the app data fetched") { backend.server.requests().any { it.startsWith("/api/v4/app.json") } }
        // No alert dialog was created.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
