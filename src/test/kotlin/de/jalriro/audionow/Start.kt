package de.jalriro.audionow

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.backend.BackendServer
import de.jalriro.player.DeviceMediaSessions
import de.jalriro.player.RealMediaController
import de.jalriro.player.StreamingService
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start (README: `mvn -B -q test -Dtest=Start [-Dstart.link=<share link>]`): the backend
 * server from stubs/ on a free local port, a device with Play services and the system's media
 * sessions, then the app as a phone starts it: its launcher activity, or the activity that takes
 * the share link. It plays the device (each started activity is brought up) and the user (the consent
 * screen is accepted), and stops when the screen has settled after the main screen opened. It
 * prints the activity and its visible texts, top to bottom (then those of a dialog it shows), and writes a screenshot to
 * target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val server = BackendServer.start(0)
        System.setProperty("audionow.backend", server.baseUrl())
        DevicePlayServices.install(app)
        DeviceMediaSessions.install(app)
        // The service is created by hand, and its binder is handed out for every bind to it. The
        // app's media browser then connects as it would to a running service.
        val service = Robolectric.buildService(StreamingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StreamingService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))

        // A blank start.link counts as none and starts the launcher activity.
        val link = System.getProperty("start.link")?.takeIf { it.isNotBlank() }
        // With a link, only activities that take browsable links can resolve it.
        val intent = if (link == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        var activity = launch(intent)
        var seenMenu = false
        var screen = emptyList<String>()
        var settledSince = System.currentTimeMillis()
        // A minute in all. The loop needs the main screen seen, then 2 s without any change in the
        // visible texts.
        val end = System.currentTimeMillis() + 60_000
        while (!seenMenu || System.currentTimeMillis() - settledSince < 2_000) {
            check(System.currentTimeMillis() < end) { "no settled main screen within a minute: $screen" }
            // Each round runs what is due on the main looper, then gives other threads 20 ms to
            // deliver.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            // The consent banner is accepted whenever it shows, on whichever activity.
            activity.findViewById<View>(com.usercentrics.sdk.ui.R.id.ucBannerAcceptAll)
                ?.takeIf { it.isShown }?.performClick()
            // Only the app's own activities are brought up. Others, such as a browser for a link,
            // are left unstarted.
            shadowOf(activity).nextStartedActivity
                ?.takeIf { it.component?.packageName == app.packageName }?.let { activity = launch(it) }
            seenMenu = seenMenu || activity is MenuActivity
            val now = texts(activity.window.decorView)
            // Any change in the texts starts the 2 s again.
            if (now != screen) settledSince = System.currentTimeMillis().also { screen = now }
        }

        println("\n== ${activity.javaClass.name}")
        screen.forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== dialog")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        val root = activity.window.decorView
        // The root must have been laid out. A width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/screen.png").absoluteFile.apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file\n")
        server.stop()
    }

    /** The device brings up the activity that the intent resolves to, as the system starts it. */
    private fun launch(intent: Intent): Activity {
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        val type = Class.forName(info.name).asSubclass(Activity::class.java)
        // setClassName pins the resolved activity. setup takes it through create, start, resume
        // and visible.
        return Robolectric.buildActivity(type, Intent(intent).setClassName(app, info.name)).setup().get()
    }

    /** The visible texts of a window, top to bottom, then left to right. */
    private fun texts(root: View): List<String> {
        val found = mutableListOf<Triple<Int, Int, String>>()
        fun walk(view: View) {
            // isShown is false below any hidden parent, so the walk stops there.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect())) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                // Stored as y, x, text, so sorting by the first and then the second gives rows,
                // then columns. Line breaks become spaces, one line per text.
                found.add(Triple(at[1], at[0], view.text.toString().replace('\n', ' ')))
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        return found.sortedWith(compareBy({ it.first }, { it.second })).map { it.third }
    }
}
