package de.jalriro.player

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaFormat
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionControllerCallback
import android.media.session.ISessionManager
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.util.ReflectionHelpers

/**
 * What a phone has and Robolectric's device lacks, for the player: the system's media session
 * service, and an audio decoder for the catalog's MP3s.
 *
 * Robolectric's MediaSessionManager answers with empty proxies and its ShadowMediaController keeps
 * values of its own, so no controller reaches a session. [install] gives the device a media session
 * service as the system has it: a controller's commands go to the session's callback, the session's
 * metadata, state and events to the controllers. The framework's MediaController then runs as it
 * is ([RealMediaController] replaces Robolectric's shadow).
 */
object DeviceMediaSessions {

    fun install(context: Context) {
        val manager = context.getSystemService(MediaSessionManager::class.java)
        // The manager's service is replaced. Only createSession is answered; every other call gets
        // its return type's default.
        ReflectionHelpers.setField(manager, "mService", proxy<ISessionManager> { m, a ->
            if (m.name == "createSession") Session(a[0] as String, a[1] as ISessionCallback).session else null
        })
        // An MP3 decoder; Robolectric's MediaCodec passes the data through.
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 44100, 2)
        // The codec is registered in the codec list with this format, so a player looking for an
        // audio/mpeg decoder finds one.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.mp3.decoder")
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
            .build())
    }

    /** One session as the system keeps it. */
    private class Session(val packageName: String, val callback: ISessionCallback) {
        var metadata: MediaMetadata? = null
        var state: PlaybackState? = null
        var launchIntent: PendingIntent? = null
        var extras: Bundle? = null
        var flags = 0L
        /**
         * Copy-on-write, so a controller can register or unregister while the session is calling
         * the controllers.
         */
        val controllers = CopyOnWriteArrayList<ISessionControllerCallback>()

        /**
         * registerCallback takes the callback as its second argument, unregisterCallback as its
         * first. Callbacks are matched by binder.
         */
        val controller: ISessionController = proxy { m, a ->
            when (m.name) {
                "registerCallback" -> controllers.add(a[1] as ISessionControllerCallback)
                "unregisterCallback" -> controllers.removeIf { it.asBinder() == (a[0] as ISessionControllerCallback).asBinder() }
                "getMetadata" -> metadata
                "getPlaybackState" -> state
                "getLaunchPendingIntent" -> launchIntent
                "getExtras" -> extras
                "getFlags" -> flags
                "getPackageName" -> packageName
                // as the system hands a controller's media button on: the key in a MEDIA_BUTTON intent
                "sendMediaButton" -> true.also {
                    // This process's pid and uid are passed as the caller's.
                    callback.onMediaButtonFromController(a[0] as String, Process.myPid(), Process.myUid(),
                        Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, a[1] as KeyEvent))
                }
                else -> command(m.name, a)
            }
        }

        /**
         * Each setter stores its value for the controllers' getters and passes it on to every
         * registered controller.
         */
        val session: ISession = proxy { m, a ->
            when (m.name) {
                "getController" -> controller
                "setMetadata" -> (a[0] as MediaMetadata?).let { metadata = it; controllers.forEach { c -> c.onMetadataChanged(it) } }
                "setPlaybackState" -> (a[0] as PlaybackState?).let { state = it; controllers.forEach { c -> c.onPlaybackStateChanged(it) } }
                "sendEvent" -> controllers.forEach { it.onEvent(a[0] as String, a[1] as Bundle?) }
                "setLaunchPendingIntent" -> launchIntent = a[0] as PendingIntent?
                "setExtras" -> (a[0] as Bundle?).let { extras = it; controllers.forEach { c -> c.onExtrasChanged(it) } }
                "setFlags" -> flags = (a[0] as Int).toLong()
                "destroySession" -> controllers.forEach { it.onSessionDestroyed() }
                else -> null
            }
        }

        /** play(pkg) to onPlay(pkg, pid, uid), seekTo(pkg, pos) to onSeekTo(pkg, pid, uid, pos), … */
        fun command(name: String, args: Array<Any?>): Any? {
            // Three commands whose callback names don't follow "on" plus the command name.
            val target = when (name) {
                "skipToQueueItem" -> "onSkipToTrack"
                "sendCustomAction" -> "onCustomAction"
                "sendCommand" -> "onCommand"
                else -> "on" + name.replaceFirstChar { it.uppercase() }
            }
            // The callback takes pid and uid in addition to the command's arguments. If no method
            // matches by name and count, the command is dropped and null returned.
            val method = ISessionCallback::class.java.methods.firstOrNull { it.name == target && it.parameterCount == args.size + 2 }
                ?: return null
            // seekTo("pkg", 5000) becomes onSeekTo("pkg", pid, uid, 5000). The package name stays
            // first.
            return method.invoke(callback, args[0], Process.myPid(), Process.myUid(), *args.drop(1).toTypedArray())
        }
    }

    private inline fun <reified T> proxy(crossinline handle: (Method, Array<Any?>) -> Any?): T {
        // One binder per proxy, so asBinder returns the same object on every call and differs
        // between proxies.
        val binder = Binder()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, a ->
            val args = a ?: emptyArray()
            // Object's methods are answered here so proxies can be compared by identity. For a
            // void method the result is dropped, and a missing result becomes the type's default,
            // since a proxy returning null for a primitive throws.
            when (m.name) {
                "asBinder" -> binder
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> T::class.java.simpleName
                else -> handle(m, args).takeIf { m.returnType != Void.TYPE }
                    ?: ReflectionHelpers.defaultValueForType(m.returnType.name)
            }
        } as T
    }
}

/** The framework's MediaController as it is, in place of Robolectric's ShadowMediaController. */
@Implements(MediaController::class)
class RealMediaController
