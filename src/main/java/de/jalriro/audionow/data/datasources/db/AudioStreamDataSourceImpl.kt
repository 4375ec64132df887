/*
 * Reads and writes audio streams in the default Realm. A lookup by id reports a missing row or a
 * blank permalink to Crashlytics as a non-fatal exception, then still returns whatever it found.
 */
package de.jalriro.audionow.data.datasources.db

import android.content.res.Resources

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import de.jalriro.audionow.ui.util.suspendFindFirst
import de.jalriro.audionow.ui.util.suspendTransaction

import io.realm.Realm

class AudioStreamDataSourceImpl : AudioStreamDataSource {

    override suspend fun getAudioStream(audioStreamId: String): MediaObjectRealm? {
        // Each call opens its own default Realm instance, and use closes it when the block
        // returns.
        Realm.getDefaultInstance().use {
            val query = it.where(MediaObjectRealm::class.java).equalTo("id", audioStreamId)
            val audioStream = query.suspendFindFirst()
            // A missing row is only logged, and the caller receives null.
            if (audioStream == null) {
                FirebaseCrashlytics.getInstance()
                    .recordException(Resources.NotFoundException("AudioStream with id: $audioStreamId not found in database"))
            } else {
                // A row whose permalink is null or blank is still returned unchanged; the report
                // is the only effect.
                if (audioStream.permalink.isNullOrBlank()) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(Resources.NotFoundException("AudioStream with id: ${audioStream.id}, title: ${audioStream.title} doesn't have a permalink in database"))
                }
            }
            return audioStream
        }
    }

    override suspend fun saveAudioStream(audioStream: MediaObjectRealm) {
        Realm.getDefaultInstance().use {
            // copyToRealmOrUpdate replaces a row with the same primary key or inserts a new one.
            it.suspendTransaction { realm ->
                realm.copyToRealmOrUpdate(audioStream)
            }
        }
    }

}
