package de.jalriro.audionow.ui.features

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import de.jalriro.audionow.DevicePlayServices
import de.jalriro.audionow.R
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.audionow.ui.features.splash.SplashActivity
import de.jalriro.audionow.ui.model.TemporarySavedValuesModel
import de.jalriro.player.DeviceMediaSessions
import de.jalriro.player.StreamingService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the device, its clock in steps of 10 ms (animations, delays), until [condition] holds. */
fun runUntil(what: String, seconds: Int = 20, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        assertTrue("timed out waiting for: $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
}

/**
 * The app started as a phone starts it, for the screens' tests: a new process (the in-memory
 * "initialized" flag cleared) on a device with Play services and with the system's media sessions,
 * where binding the player's service reaches it; the launcher's splash, and each activity the app
 * starts, built from the app's own intent. Tests using the player need `@Config(shadows =
 * [RealMediaController::class])`. The player is stopped and its service destroyed afterwards.
 */
class AppStart : ExternalResource() {

    private lateinit var player: ServiceController<StreamingService>

    val exoPlayer get() = player.get().exoPlayerDMH

    override fun before() {
        newProcess()
        DevicePlayServices.install(app)
        DeviceMediaSessions.install(app)
    }

    override fun after() {
        if (!::player.isInitialized) return
        runCatching { exoPlayer.stop() }
        shadowOf(Looper.getMainLooper()).idle()
        player.destroy()
    }

    /** The app's process starts anew: it isn't initialized yet (a flag held in memory). */
    fun newProcess() {
        TemporarySavedValuesModel.instance.appHasBeenInitialized = false
    }

    /** The player's service, running once a screen binds it through its media browser. */
    fun playerService() {
        if (::player.isInitialized) return
        // the app's graph is built from here on, after the test's rules have run
        StreamingService.serviceComponent = null
        player = Robolectric.buildService(StreamingService::class.java).create()
        val browse = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setClass(app, StreamingService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(browse, browse.component, player.get().onBind(browse))
        // The service has started once its player has restored the saved list (or none) and prepared it.
        idleUntil("the player service started") { exoPlayer.playbackState != Player.STATE_IDLE }
    }

    /** The splash, as the launcher starts it or, with [link], as a link opens it. */
    fun splash(link: String? = null): SplashActivity {
        playerService()
        val intent = Intent(app, SplashActivity::class.java)
        link?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** The activity the app starts next, of [type], as the system starts it. */
    fun <T : Activity> next(type: Class<T>): T {
        var intent: Intent? = null
        runUntil("${type.simpleName} started") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The main screen after the splash; the consent banner, if shown, accepted. */
    fun menu(link: String? = null): MenuActivity {
        val splash = splash(link)
        runUntil("consent or menu") { splash.consentButton(true) != null || splash.isFinishing }
        splash.consentButton(true)?.performClick()
        return next(MenuActivity::class.java)
    }

    /** A podcast's page, as the app opens it. */
    fun podcast(uid: String): ActivityController<PodcastActivity> {
        playerService()
        return Robolectric.buildActivity(PodcastActivity::class.java, PodcastActivity.newInstance(app, uid)).setup()
    }

    /** Episodes 26 to 28 playing, started from the podcast's page, which stays open. */
    fun playEpisodes(): PodcastActivity {
        val page = podcast("p-kuechenfunk").get()
        val list = page.findViewById<RecyclerView>(R.id.episode_list)
        idleUntil("the episodes") { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.cover).performClick()
        // the player buffers in steps of the device's clock, which moves only as the device runs
        runUntil("playing") { exoPlayer.isPlaying }
        return page
    }
}

/** The consent banner's button, once shown. */
fun Activity.consentButton(accept: Boolean): View? = findViewById(
    if (accept) com.usercentrics.sdk.ui.R.id.ucBannerAcceptAll else com.usercentrics.sdk.ui.R.id.ucBannerDenyAll
)

/** The texts shown in the view's tree. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.texts() = window.decorView.texts()
