/*
 * Extends MediaSessionCompat so that the session accepts transport controls, media buttons and
 * queue commands. Media button broadcasts are routed to MediaButtonReceiver, and tapping the
 * session opens whatever activity answers the "de.jalriro.player.MAIN" action. The send methods
 * pass custom session events to connected controllers, each with a one-key bundle. The two getters
 * read the current metadata through the session's own controller and report missing values to
 * Crashlytics.
 */
package de.jalriro.player

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.os.bundleOf
import androidx.media.session.MediaButtonReceiver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.player.model.PlayableItem

@SuppressLint("RestrictedApi")
class MediaSessionDMH(
    context: Context,
    tag: String,
    mediaButtonReceiver: ComponentName
) : MediaSessionCompat(context, tag, mediaButtonReceiver, null) {

    /**
     * Runs once per session. It sets the flags first, then registers the media button receiver,
     * then sets the session activity, so the session is fully set up before any caller gets it.
     */
    init {
        setFlags(FLAG_HANDLES_TRANSPORT_CONTROLS or FLAG_HANDLES_MEDIA_BUTTONS or FLAG_HANDLES_QUEUE_COMMANDS)
        val mediaButtonIntent =
            Intent(Intent.ACTION_MEDIA_BUTTON).setClass(context, MediaButtonReceiver::class.java)
        // The broadcast is explicitly addressed to MediaButtonReceiver, which forwards media key
        // presses back to this session.
        setMediaButtonReceiver(PendingIntent.getBroadcast(context, 0, mediaButtonIntent, 0))

        // The intent names only an action, so Android picks the launched activity by matching its
        // intent filter. FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 and
        // refreshes its extras.
        val launchIntent = Intent().setAction("de.jalriro.player.MAIN")
        setSessionActivity(
            PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }


    /**
     * Controllers must listen for the same event name and bundle key. Each send method follows
     * this same pattern with its own pair of strings.
     */
    fun sendRemainingSleepTime(remainingTime: Long) {
        this.sendSessionEvent(
            "EVENT_REMAINING_SLEEP_TIME",
            bundleOf("ARG_SLEEP_TIME_REMAINING_TIME" to remainingTime)
        )
    }

    fun sendIsSleepTimeActive (isActive: Boolean) {
        this.sendSessionEvent(
            "EVENT_IS_SLEEP_TIME_ACTIVE",
            bundleOf("ARG_SLEEP_TIME_ACTIVE" to isActive)
        )
    }

    /**
     * bundleOf stores the list as an ArrayList of strings, so receivers read it with
     * getStringArrayList.
     */
    fun sendPlaylistMediaIds(mediaIds: List<String>) {
        this.sendSessionEvent(
            "EVENT_PLAYLIST_MEDIA_IDS",
            bundleOf("ARG_PLAYLIST_MEDIA_IDS" to mediaIds)
        )
    }

    fun sendBufferPosition(position: Long) {
        this.sendSessionEvent(
            "EVENT_GET_BUFFER",
            bundleOf("ARG_PLAYBACK_BUFFER" to position)
        )
    }

    fun sendIcyInfo(icyInfo: String) {
        this.sendSessionEvent(
            "EVENT_GET_ICY_INFO",
            bundleOf("ARG_ICY_INFO" to icyInfo)
        )
    }

    /**
     * Returns null when there is no metadata or the metadata has no media id. If the metadata
     * itself is missing, both reports are recorded, because the second check also returns null in
     * that case.
     */
    fun getMediaId(): String? {
        val metadata = this.controller.metadata
        val mediaId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        if (mediaId == null) {
            if (this.controller.metadata == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("getMediaId | metadata is null"))
            }
            if (this.controller.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("getMediaId | METADATA_KEY_MEDIA_ID is null"))
            }
        }
        return mediaId
    }

    /**
     * Maps the custom "METADATA_KEY_TYPE" string through the PlayableItem.MediaType enum, so only
     * the exact name TYPE_AUDIO_STREAM gives true. A string that is not an enum name makes valueOf
     * throw.
     */
    fun isAudioStream(): Boolean {
        val metadata = this.controller.metadata
        val type = metadata?.getString("METADATA_KEY_TYPE")
        val isAudioStream = if (metadata != null && type != null) PlayableItem.MediaType.valueOf(type) == PlayableItem.MediaType.TYPE_AUDIO_STREAM else null
        // The else-if means only one cause is recorded, and a missing value ends up as false.
        if (isAudioStream == null) {
            if (this.controller.metadata == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("isAudioStream | metadata is null"))
            } else if (this.controller.metadata?.getString("METADATA_KEY_TYPE") == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("isAudioStream | METADATA_KEY_TYPE is null"))
            }
        }
        return isAudioStream ?: false
    }

}
