package de.jalriro.audionow

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.Player
import de.jalriro.player.DeviceMediaSessions
import de.jalriro.player.StreamingService
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The app's player service on the device for one test, as a phone runs it: the device has a media
 * session service (DeviceMediaSessions; the test class needs `@Config(shadows =
 * [RealMediaController::class])`), and every screen that binds StreamingService through its media
 * browser reaches one running service. Its player is stopped and the service destroyed afterwards.
 */
class PlayerServiceRule : ExternalResource() {

    lateinit var service: ServiceController<StreamingService>

    val exoPlayer get() = service.get().exoPlayerDMH

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        DeviceMediaSessions.install(app)
        StreamingService.serviceComponent = null
        service = Robolectric.buildService(StreamingService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StreamingService::class.java),
            service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // The service has started once its player has restored the saved list (or none) and prepared it.
        idleUntil("the player service started") { exoPlayer.playbackState != Player.STATE_IDLE }
    }

    override fun after() {
        runCatching { exoPlayer.stop() }
        shadowOf(Looper.getMainLooper()).idle()
        service.destroy()
    }
}
