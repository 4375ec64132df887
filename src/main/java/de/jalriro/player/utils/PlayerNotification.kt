/*
 * Builds the player's media notifications for its playing, paused and stopped states from a
 * MediaSessionCompat. Each public method creates a MediaStyle bound to the session token and
 * passes it to getBase. getBase fills in the title, texts, icon and intents from the session
 * controller's current metadata. The caller then appends buttons whose pending intents deliver
 * media-button events (rewind, pause, play, stop or fast forward) back to the session. The session
 * must already have metadata when any method is called, because getBase reads its description
 * directly.
 */
package de.jalriro.player.utils

import android.app.Notification
import android.content.Context
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import de.jalriro.R
import java.util.Locale

class PlayerNotification(private val context: Context,
                         private val mediaSession: MediaSessionCompat) {

    companion object {
        const val PAUSE = "Pause"
        const val STOP = "Stop"
        const val PLAY = "Play"
        const val TIME_PLUS = "Timeplus"
        const val TIME_MINUS = "Timeminus"
    }

    private fun getBase(style: MediaStyle): NotificationCompat.Builder {
        val controller = mediaSession.controller
        val mediaMetadata = controller.metadata
        // The description supplies the title, the subtitle (shown as content text), the
        // description (shown as sub text) and the large icon bitmap.
        val description = mediaMetadata.description

        // On Android 8.0 and later the notification shows only if a channel with this ID has
        // already been created.
        val builder = NotificationCompat.Builder(context, "de.dmhhub.player.CHANNEL_ID").apply {
            // Add the metadata for the currently playing track
            setSmallIcon(R.drawable.ic_notification)
            setContentTitle(description.title)
            setContentText(description.subtitle)
            setSubText(description.description)
            // Swiping the notification away sends ACTION_STOP to the session through the media
            // button receiver.
            setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
            setContentIntent(controller.sessionActivity)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setLargeIcon(description.iconBitmap)
        }
        // MediaStyle is applied only when the manufacturer name has no "huawei" in it and the API
        // level is above 21. For example, on an API 21 device the default style is kept, and the
        // added actions still appear as plain buttons.
        if(!Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei") && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ){
            builder.setStyle(style)
        }
        return builder
    }

    fun getPlayNotification(isAudioStream: Boolean) : Notification {
        // An audio stream gets one Stop button, at compact index 0. Other media gets rewind, pause
        // and fast forward at indices 0, 1 and 2, matching the order in which the actions are
        // added.
        if(isAudioStream){
            val style = MediaStyle()
                .setShowActionsInCompactView(0)
                .setMediaSession(mediaSession.sessionToken)
            return getBase(style)
                .addAction(NotificationCompat.Action(R.drawable.ic_media_stop_light, "Stop",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                        PlaybackStateCompat.ACTION_STOP))).build()
        }else{
            val style = MediaStyle()
                .setShowActionsInCompactView(0, 1, 2)
                .setMediaSession(mediaSession.sessionToken)
            return getBase(style)
                .addAction(NotificationCompat.Action(R.drawable.ic_timeminus, "Timeminus",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                        PlaybackStateCompat.ACTION_REWIND)))
                .addAction(NotificationCompat.Action(R.drawable.ic_pause, "Pause",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                        PlaybackStateCompat.ACTION_PAUSE)))
                .addAction(NotificationCompat.Action(R.drawable.ic_timeplus, "Timeplus",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                        PlaybackStateCompat.ACTION_FAST_FORWARD))).build()
        }
    }

    /**
     * Uses the same three-button layout as the non-stream playing notification, with Play in place
     * of Pause in the middle slot.
     */
    fun getPauseNotification() : Notification {
        val style = MediaStyle()
            .setShowActionsInCompactView(0, 1, 2)
            .setMediaSession(mediaSession.sessionToken)
        return getBase(style)
            .addAction(NotificationCompat.Action(R.drawable.ic_timeminus, "Timeminus",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                    PlaybackStateCompat.ACTION_REWIND)))
            .addAction(NotificationCompat.Action(R.drawable.ic_play, "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                    PlaybackStateCompat.ACTION_PLAY)))
            .addAction(NotificationCompat.Action(R.drawable.ic_timeplus, "Timeplus",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                    PlaybackStateCompat.ACTION_FAST_FORWARD))).build()
    }

    /**
     * A single Play button, which is also the only action shown in compact view.
     */
    fun getStopNotification() : Notification {
        val style = MediaStyle()
            .setShowActionsInCompactView(0)
            .setMediaSession(mediaSession.sessionToken)
        return getBase(style)
            .addAction(NotificationCompat.Action(R.drawable.ic_play, "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context,
                    PlaybackStateCompat.ACTION_PLAY))).build()
    }

}
