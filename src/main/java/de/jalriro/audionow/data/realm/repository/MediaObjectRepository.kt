/*
 * Reads and writes MediaObjectRealm records in the default Realm. Each read opens a Realm, queries
 * it and copies the result out before the Realm is closed. Writes queue asynchronous
 * insert-or-update transactions, and their errors are reported to Crashlytics.
 */
package de.jalriro.audionow.data.realm.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import de.jalriro.audionow.data.repository.JsonRepository
import de.jalriro.audionow.ui.model.`object`.MediaObject
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated("")
class MediaObjectRepository : JsonRepository() {

    suspend fun getMediaObject(id: String?): MediaObject {
        // The query runs on the IO dispatcher. The Realm is opened and closed on that thread, and
        // only the detached copy (or null when no id matches) comes back.
        val mediaObjectRealm = withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { realm ->
                realm.where(MediaObjectRealm::class.java)
                        .equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
            }
        }
        return MediaObject.initMediaObject(mediaObjectRealm, true)
    }

    fun writeMediasToDB(mediaObjects: ArrayList<MediaObject>) {
        val bgRealm = Realm.getDefaultInstance()
        bgRealm.use { realm ->
            realm.executeTransactionAsync(Realm.Transaction {
                for (mediaObject in mediaObjects) {

                        mediaObject ?: continue
                        val obj = MediaObjectRealm(mediaObject)
                        // insertOrUpdate overwrites any stored record that has the same primary
                        // key.
                        it.insertOrUpdate(obj)

                }
            }, Realm.Transaction.OnError { error -> FirebaseCrashlytics.getInstance().recordException(error) })
        }
    }

    fun writePodcastToDB(mediaObject: MediaObject?) {
        // This catch only sees errors thrown while opening the Realm or scheduling the
        // transaction. No OnError handler is passed for failures inside the transaction.
        try {
            val bgRealm = Realm.getDefaultInstance()
            bgRealm.use { realm ->
                realm.executeTransactionAsync(Realm.Transaction { transactionRealm ->
                    mediaObject?.let {
                        transactionRealm.insertOrUpdate(MediaObjectRealm(it))
                    }
                })
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    fun getAllPodcastsFromDB(): List<MediaObjectRealm> {
        val bgRealm = Realm.getDefaultInstance()
        bgRealm.use { realm ->
            val podcastRealms = realm
                    .where(MediaObjectRealm::class.java)
                    .equalTo("type", "de.dmhhub.audionow.PODCAST")
                    .findAll()
            // The return inside use still closes the Realm, so the results must be copied here
            // first.
            return bgRealm.copyFromRealm<MediaObjectRealm>(podcastRealms)
        }
    }

    fun getMediaFromDB(id: String?): MediaObjectRealm? {
        return Realm.getDefaultInstance().use { realm ->
            val media = realm.where(MediaObjectRealm::class.java).equalTo("id", id).findFirst()
            // Returns null when no record has this id; otherwise it returns a detached copy.
            media?.let { realm.copyFromRealm(it) }
        }
    }

    companion object {
        // Created lazily on first access
        @JvmStatic
        var instance: MediaObjectRepository? = null
            get() {
                if (field == null) {
                    field = MediaObjectRepository()
                }
                return field
            }
            private set
    }
}
