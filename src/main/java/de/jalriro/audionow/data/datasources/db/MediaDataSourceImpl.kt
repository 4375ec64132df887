/*
 * Reads, writes and deletes MediaObjectRealm records in the default Realm, finding them by their
 * "id" field. Each call opens the default Realm instance, and use closes it when the block ends,
 * so no instance is kept between calls. Lookups that find no record, or a record with a blank
 * permalink, are reported to Crashlytics as non-fatal exceptions, and the method still returns
 * normally.
 */
package de.jalriro.audionow.data.datasources.db

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import de.jalriro.audionow.ui.util.suspendFindAll
import de.jalriro.audionow.ui.util.suspendFindFirst
import de.jalriro.audionow.ui.util.suspendTransaction
import io.realm.Realm
import kotlin.io.use

class MediaDataSourceImpl : MediaDataSource {
    override suspend fun get(mediaId: String): MediaObjectRealm? {
        Realm.getDefaultInstance().use { realm ->
            val mediaObject = realm
                .where(MediaObjectRealm::class.java)
                .equalTo("id", mediaId)
                .suspendFindFirst()

            // A blank or null permalink is only reported; the object is still returned, so callers
            // get null only when no record matches.
            if (mediaObject == null) {
                FirebaseCrashlytics.getInstance().recordException(
                    android.content.res.Resources.NotFoundException("Media with id: $mediaId not found in database")
                )
            } else if (mediaObject.permalink.isNullOrBlank()) {
                FirebaseCrashlytics.getInstance().recordException(
                    android.content.res.Resources.NotFoundException("Media with id: ${mediaObject.id}, title: ${mediaObject.title} doesn't have a permalink in database")
                )
            }

            return mediaObject
        }
    }

    /**
     * Queries one id at a time, so the result keeps the input order; missing ids are skipped after
     * reporting, duplicate ids yield duplicate entries, and an empty list returns an empty result
     * without any query.
     */
    override suspend fun getAllById(mediaIds: List<String>): List<MediaObjectRealm> {
        val mediaObjects = mutableListOf<MediaObjectRealm>()

        Realm.getDefaultInstance().use { realm ->
            for (mediaId in mediaIds) {
                val realmMediaObject = realm
                    .where(MediaObjectRealm::class.java)
                    .equalTo("id", mediaId)
                    .suspendFindFirst()

                if (realmMediaObject != null) {
                    mediaObjects += realmMediaObject
                } else {
                    FirebaseCrashlytics.getInstance().recordException(
                        android.content.res.Resources.NotFoundException("Media with id: $mediaId was not found in database")
                    )
                }
            }

            return mediaObjects
        }
    }

    override suspend fun getAll(): List<MediaObjectRealm> {
        Realm.getDefaultInstance().use { realm ->
            val result = realm
                .where(MediaObjectRealm::class.java)
                .suspendFindAll()

            // Falls back to an empty list when the query helper yields null.
            return result ?: emptyList()
        }
    }

    /**
     * copyToRealmOrUpdate inserts the object or overwrites the stored record with the same primary
     * key.
     */
    override suspend fun save(mediaObjectRealm: MediaObjectRealm) {
        Realm.getDefaultInstance().use { realm ->
            realm.suspendTransaction { bgRealm ->
                bgRealm.copyToRealmOrUpdate(mediaObjectRealm)
            }
        }
    }

    /**
     * An unknown id deletes nothing and is not reported.
     */
    override suspend fun delete(mediaId: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.suspendTransaction { bgRealm ->
                bgRealm
                    .where(MediaObjectRealm::class.java)
                    .equalTo("id", mediaId)
                    .findFirst()?.deleteFromRealm()
            }
        }
    }
}
