/*
 * Converts items between PlayableItem and MediaMetadataCompat, and builds ExoPlayer media sources
 * from metadata. toMediaMetadata writes the item type under a custom key, and toPlayableItem reads
 * it back by the same name. toMediaMetadata also fetches album art through getBitmap on the IO
 * dispatcher. toMediaSource tags each source with its metadata. getMediaIds casts that tag back,
 * so every child of a ConcatenatingMediaSource it reads must carry a MediaMetadataCompat tag.
 */
package de.jalriro.player.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso

import de.jalriro.R
import de.jalriro.player.model.PlayableItem
import de.jalriro.player.utils.GeneralConst.USER_AGENT

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Extensions {

    fun MediaMetadataCompat.toPlayableItem(): PlayableItem {
        return PlayableItem(
            getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
            title = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
            subtitle = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
            mediaURI = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI),
            artURL = getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI),
            duration = getLong(MediaMetadataCompat.METADATA_KEY_DURATION),
            type = PlayableItem.MediaType.valueOf(getString("METADATA_KEY_TYPE")),
        )
    }

    fun MediaMetadataCompat.toMediaSource(applicationContext: Context): MediaSource {
        val uri = Uri.parse(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
        val dataSourceFactory =
            if (uri.scheme == "file") { // for playing local files
                DefaultDataSourceFactory(applicationContext, USER_AGENT)
            } else {
                // Non-file URIs load over HTTP with the default timeouts. The final true allows
                // redirects that switch between http and https.
                DefaultHttpDataSourceFactory(
                    USER_AGENT,
                    null,
                    DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                    DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                    true)
            }

        // Constant-bitrate seeking lets files without a seek index still seek, by estimating the
        // byte offset from the bitrate.
        val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        return ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setLoadErrorHandlingPolicy(object : DefaultLoadErrorHandlingPolicy() {
                // Raises the minimum so a failing load is retried at least six times before the
                // error reaches the player.
                override fun getMinimumLoadableRetryCount(dataType: Int)= 6
            })
            .setTag(this)
            .createMediaSource(uri)
    }

    /**
     * Suspends while getBitmap fetches the art. Title and subtitle are written under both display
     * and plain keys, so readers of either key see the same text.
     */
    suspend fun PlayableItem.toMediaMetadata(): MediaMetadataCompat {
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, artURL)
            .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, artURL.getBitmap())
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaURI)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
            .putString("METADATA_KEY_TYPE", type.name)
            .build()
    }

    /**
     * Picasso's get() loads synchronously, so the work runs on the IO dispatcher. On any exception
     * the URL and the exception are logged to Crashlytics and the notification icon is returned.
     */
    suspend fun String.getBitmap(): Bitmap {
        return withContext(Dispatchers.IO){
            try {
                // The elvis operator returns the notification icon when Picasso yields null for
                // the URL.
                Picasso.get().load(this@getBitmap).get() ?: Picasso.get().load(R.drawable.ic_notification).get()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log(this@getBitmap)
                FirebaseCrashlytics.getInstance().recordException(e)
                // This fallback load is outside the try, so an exception thrown here propagates to
                // the caller.
                return@withContext Picasso.get().load(R.drawable.ic_notification).get()
            }
        }
    }

    /**
     * Returns media IDs in playlist order, one per child source, and an empty list for an empty
     * playlist.
     */
    fun ConcatenatingMediaSource.getMediaIds(): List<String> {
        val ids = mutableListOf<String>()
        for (i in 0 until size) {
            // Throws ClassCastException for any child whose tag is not the metadata set by
            // toMediaSource.
            val metadata = getMediaSource(i).tag as MediaMetadataCompat
            ids.add(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        }
        return ids
    }
}
