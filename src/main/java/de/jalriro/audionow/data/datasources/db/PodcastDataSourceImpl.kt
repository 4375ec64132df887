/*
 * Reads and writes podcast and episode records in the default Realm database for the
 * PodcastDataSource contract. The live lookup wraps a query in RealmListLive and reduces it to a
 * single podcast. Each suspend method opens its own Realm instance and closes it via use when its
 * block exits. Saves go through copyToRealmOrUpdate inside suspendTransaction, so a record whose
 * primary key already exists is overwritten rather than duplicated.
 */
package de.jalriro.audionow.data.datasources.db

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm
import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import de.jalriro.audionow.ui.util.RealmListLive
import de.jalriro.audionow.ui.util.suspendFindAll
import de.jalriro.audionow.ui.util.suspendFindFirst
import de.jalriro.audionow.ui.util.suspendTransaction
import io.realm.Realm

class PodcastDataSourceImpl : PodcastDataSource {

    override fun getPodcastLive(podcastId: String): LiveData<MediaObjectRealm?> {
        return RealmListLive<MediaObjectRealm> {
            where(MediaObjectRealm::class.java).equalTo(MediaObjectRealm::id.name, podcastId)
        }.run {
            // Filtering by id should give at most one match, so the list is reduced to its first
            // element, or null while no row matches.
            Transformations.map(this) {
                it.firstOrNull()
            }
        }
    }

    override suspend fun getPodcast(podcastId: String): MediaObjectRealm? {
        Realm.getDefaultInstance().use {
            val request = it.where(MediaObjectRealm::class.java).equalTo(MediaObjectRealm::id.name, podcastId)
            val podcast = request.suspendFindFirst()

            // Both a missing podcast and a blank permalink are only recorded as non-fatal
            // Crashlytics reports; the caller still gets the result, which is null in the first
            // case.
            if (podcast == null) {
                FirebaseCrashlytics.getInstance().recordException(Resources.NotFoundException("Podcast with id: $podcastId not found in database"))
            } else if (podcast.permalink.isNullOrBlank()) {
                FirebaseCrashlytics.getInstance().recordException(Resources.NotFoundException("Podcast with id: ${podcast.id}, title: ${podcast.title} doesn't have a permalink in database"))
            }

            return podcast
        }
    }

    override suspend fun getPodcastByEpisodeId(episodeId: String): MediaObjectRealm? {
        Realm.getDefaultInstance().use {
            // Every podcast-type record is scanned and its episode id list checked, so the cost
            // grows with podcasts times episodes.
            val podcasts = it.where(MediaObjectRealm::class.java).equalTo(MediaObjectRealm::type.name, "de.dmhhub.audionow.PODCAST").suspendFindAll()

            // The first podcast listing the episode wins; if that episode isn't stored locally,
            // the podcast is returned without any write.
            podcasts?.forEach { podcast ->
                podcast.podcastEpisodeIds?.forEach { currentEpisodeId ->
                    if (currentEpisodeId == episodeId) {
                        // Found the podcast containing the episode
                        val episode =
                            it.where(EpisodeObjectRealm::class.java).equalTo(EpisodeObjectRealm::id.name, episodeId)
                                .suspendFindFirst() ?: return podcast
                        // Updated local episode to include podcastId
                        episode.podcastId = podcast.id
                        // Realm only allows changes to stored objects inside a write transaction,
                        // so the back-filled podcastId is persisted here.
                        it.suspendTransaction {
                            it.copyToRealmOrUpdate(episode)
                        }
                        return podcast
                    }
                }
            }
        }
        // Reached when no podcast lists the episode id or the query returned null.
        return null
    }

    override suspend fun savePodcast(podcast: MediaObjectRealm) {
        Realm.getDefaultInstance().use {
            it.suspendTransaction {
                it.copyToRealmOrUpdate(podcast)
            }
        }
    }

    override suspend fun saveEpisodes(episodes: List<EpisodeObjectRealm>) {
        Realm.getDefaultInstance().use {
            // The whole list is written in one transaction rather than one per episode.
            it.suspendTransaction {
                it.copyToRealmOrUpdate(episodes)
            }
        }
    }

}
