package de.jalriro.audionow

import android.os.Looper
import android.view.View
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.splash.SplashActivity
import de.jalriro.audionow.ui.model.TemporarySavedValuesModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app started as the user starts it, up to its main screen: a cold start of the launcher on a
 * device with Play services, the app data fetched from the backend stand-in, the consent banner
 * accepted; then MenuActivity, started with the intent the splash built. The menu's mini player
 * binds the player service: the test needs PlayerServiceRule.
 */
fun startToMenu(): ActivityController<MenuActivity> {
    val app = RuntimeEnvironment.getApplication()
    DevicePlayServices.install(app)
    TemporarySavedValuesModel.instance.appHasBeenInitialized = false
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(splash).nextStartedActivity?.let {
            assertEquals(MenuActivity::class.java.name, it.component?.className)
            return Robolectric.buildActivity(MenuActivity::class.java, it).setup()
        }
        splash.findViewById<View>(com.usercentrics.sdk.ui.R.id.ucBannerAcceptAll)?.performClick()
        assertTrue("timed out starting the menu", System.currentTimeMillis() < end)
        // The splash's logo animation runs on the device's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}
