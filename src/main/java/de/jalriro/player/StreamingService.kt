/*
 * Runs the player as a MediaBrowserServiceCompat. In onCreate it injects ExoPlayerDMH through a
 * Dagger component cached in the companion object, then publishes the player's session token. The
 * player sends notifications to the listener, which starts the service if needed, makes it
 * foreground, and reposts the notification under id 1. onStartCommand forwards intents to the
 * player, or signals a restart when the intent is null, and promotes the service to foreground if
 * it is started but not yet there. Every lifecycle step records running, started and foreground
 * states, read from ActivityManager, to Crashlytics and Analytics.
 */
package de.jalriro.player

import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.R
import de.jalriro.player.di.components.DaggerServiceComponent
import de.jalriro.player.di.components.ServiceComponent
import de.jalriro.player.di.modules.ExoPlayerModule
import de.jalriro.player.di.modules.PlaybackModule
import de.jalriro.player.utils.PackageValidator
import javax.inject.Inject
import kotlin.math.min

class StreamingService : MediaBrowserServiceCompat() {

    /**
     * serviceComponent lives beyond any single service instance. onDestroy clears it, so the next
     * onCreate builds a fresh graph.
     */
    companion object {
        const val KEY_SERVICE_LIFECYCLE = "ServiceLifecycle"
        /**
         * Caps the length of the extras string sent to Analytics.
         */
        const val MAX_FIREBASE_VALUE_SIZE = 99
        var serviceComponent: ServiceComponent? = null
    }

    @Inject
    lateinit var exoPlayerDMH: ExoPlayerDMH

    /**
     * Stores the most recent notification so that onStartCommand can reuse it when it has to force
     * the service into foreground.
     */
    private val notificationListener = object : ExoPlayerDMH.NotificationListener {
        var lastNotification: Notification? = null

        override fun updateNotification(notification: Notification) {
            lastNotification = notification
            // When playback posts a notification before anything has started the service, it
            // starts itself. startForegroundService obliges the service to call startForeground
            // soon afterwards, and the next line does that.
            if (!isServiceStarted()) {
                ContextCompat.startForegroundService(
                    this@StreamingService,
                    Intent(this@StreamingService, StreamingService::class.java)
                )
            }
            // Both paths use id 1. startForeground shows the notification the first time; after
            // that, notify replaces it in place.
            if (!isServiceInForeground()) startForeground(1, notification)
            if (isServiceStarted() && isServiceInForeground()) {
                NotificationManagerCompat.from(this@StreamingService).notify(1, notification)
            }
            FirebaseCrashlytics.getInstance().setCustomKey(
                KEY_SERVICE_LIFECYCLE,
                "isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}"
            )
            FirebaseCrashlytics.getInstance().log("updateNotification | isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}")
            trackPlayerService("music_service_notification_update")
        }

    }

    override fun onCreate() {
        trackPlayerService("music_service_created")
		super.onCreate()

        // Must run before the next line, because exoPlayerDMH is lateinit and would throw if read
        // uninjected.
        injectDependencies()

        sessionToken = exoPlayerDMH.mediaSessionToken
        exoPlayerDMH.setNotificationListener(notificationListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            exoPlayerDMH.handleIntent(it)
        }
        // With START_STICKY, a service killed by the system is recreated with a null intent. The
        // player is told it was restarted instead of being given a command.
        if (intent == null) {
            exoPlayerDMH.onRestarted()
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            KEY_SERVICE_LIFECYCLE,
            "isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}"
        )
        FirebaseCrashlytics.getInstance().log("onStartCommand | isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}")

        trackPlayerServiceCommand(intent?.action, intent?.extras?.toString())

        // Covers a service that is started but not foreground. If the player has not yet produced
        // a notification, a minimal placeholder is built on the player channel id. The recorded
        // Throwable marks how often this happens.
        if(!isServiceInForeground() && isServiceStarted()) {
            val notification =  notificationListener.lastNotification ?: NotificationCompat.Builder(this@StreamingService, "de.dmhhub.player.CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()

            if (notificationListener.lastNotification == null) {
                FirebaseCrashlytics.getInstance().log("fake notification created")
            }

            startForeground(1, notification)
            FirebaseCrashlytics.getInstance().setCustomKey(
                KEY_SERVICE_LIFECYCLE,
                "isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}"
            )
            FirebaseCrashlytics.getInstance().recordException(Throwable("Service started but not in foreground"))
        }

        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // When the user removes the app's task, playback is ended by dropping the notification and
        // stopping the service.
        stopForeground(true)
        stopSelf()
        FirebaseCrashlytics.getInstance().setCustomKey(
            KEY_SERVICE_LIFECYCLE,
            "isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}"
        )
        FirebaseCrashlytics.getInstance().log("music_service_task_removed | isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}")
        trackPlayerService("music_service_task_removed")
    }


    override fun onDestroy() {

        serviceComponent = null
        exoPlayerDMH.destroy()
        FirebaseCrashlytics.getInstance().setCustomKey(
            KEY_SERVICE_LIFECYCLE,
            "isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}"
        )
        FirebaseCrashlytics.getInstance().log("onDestroy() | isRunning:${isServiceRunning()}  isStarted:${isServiceStarted()} isForeground:${isServiceInForeground()}")
        trackPlayerService("music_service_destroyed")
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {

        // To ensure you are not allowing any arbitrary app to browse your app's contents, you
        // need to check the origin:
        if (!PackageValidator(this).isCallerAllowed(this, clientPackageName, clientUid)
        ) {
            // If the request comes from an untrusted package, return no browser root.
            return null
        }

        // Allowed callers get a root whose id is the app's label and which has no extras.
        // onLoadChildren answers every parent id with an empty list, so nothing is browsable.
        return BrowserRoot(applicationInfo.loadLabel(packageManager).toString(), null)

    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaItem>>
    ) {
        result.sendResult(ArrayList())
    }

    private fun injectDependencies() {
        getServiceComponent()
            .inject(this)
    }

    /**
     * Builds the component on first use from application context modules and caches it. It is
     * reused until onDestroy clears it.
     */
    private fun getServiceComponent(): ServiceComponent {
        var serviceComponentLocal = serviceComponent
        if (serviceComponentLocal == null) {
            serviceComponentLocal = DaggerServiceComponent.builder()
                .playbackModule(PlaybackModule(applicationContext))
                .exoPlayerModule(ExoPlayerModule(applicationContext))
                .build()
            serviceComponent = serviceComponentLocal
        }
        return serviceComponentLocal!!
    }


    /**
     * Scans the running services for this class name and checks the foreground flag.
     * isServiceStarted and isServiceRunning use the same scan but check started and mere presence.
     * Each tracking call runs all three scans.
     */
    private fun isServiceInForeground() : Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        for (info in manager!!.getRunningServices(Integer.MAX_VALUE)) {
            if (StreamingService::class.java.name == info.service.className) {
                if (info.foreground) {
                    return true
                }
            }
        }
        return false
    }

    private fun isServiceStarted() : Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        for (info in manager!!.getRunningServices(Integer.MAX_VALUE)) {
            if (StreamingService::class.java.name == info.service.className) {
                if (info.started) {
                    return true
                }
            }
        }
        return false
    }


    private fun isServiceRunning() : Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        for (info in manager!!.getRunningServices(Integer.MAX_VALUE)) {
            if (StreamingService::class.java.name == info.service.className) {
                return true
            }
        }
        return false
    }

    private fun trackPlayerService(name: String) {
        val bundle = Bundle()
        bundle.putBoolean("isRunning", isServiceRunning())
        bundle.putBoolean("isStarted", isServiceStarted())
        bundle.putBoolean("isForeground", isServiceInForeground())
        FirebaseAnalytics.getInstance(this).logEvent(name, bundle)
    }

    private fun trackPlayerServiceCommand(action: String?, extras: String?) {
        val bundle = Bundle()
        bundle.putBoolean("isRunning", isServiceRunning())
        bundle.putBoolean("isStarted", isServiceStarted())
        bundle.putBoolean("isForeground", isServiceInForeground())
        if (action != null) {
            bundle.putString("action", action)
        }
        if (extras != null) {
            // Truncates to at most 99 characters. A 150-character extras string is cut to its
            // first 99, while a 40-character one is sent whole.
            bundle.putString("extras", extras.substring(0, min(extras.length, MAX_FIREBASE_VALUE_SIZE)))
        }
        FirebaseAnalytics.getInstance(this).logEvent("music_service_command", bundle)


    }

}
