/*
 * Reads, writes and deletes episode records in the default Realm database through suspend query
 * helpers. Each call opens its own Realm instance and closes it when its use block ends. Lookups
 * that miss, or that find an episode without a permalink, are reported to Crashlytics as non-fatal
 * exceptions rather than thrown. The live lookup wraps a query in RealmListLive and maps its list
 * to one element. getNewestEpisodes calls getEpisode first, so it inherits that reporting.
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
import io.realm.Sort
import java.util.Date

class EpisodeDataSourceImpl : EpisodeDataSource {

    override suspend fun getEpisode(episodeId: String): EpisodeObjectRealm? {
        Realm.getDefaultInstance().use { realm ->
            val episodeQuery = realm.where(EpisodeObjectRealm::class.java).equalTo("id", episodeId)
            val episodeObject = episodeQuery.suspendFindFirst()
            // When no row matches, the miss is recorded as a NotFoundException and the caller gets
            // null.
            if (episodeObject == null) {
                FirebaseCrashlytics.getInstance().recordException(
                    Resources.NotFoundException("Episode with id: $episodeId not found in database")
                )
                return null
            }

            // A null or blank permalink is reported only when the owning media record, looked up
            // by podcastId, exists. The episode is returned either way.
            if (episodeObject.permalink.isNullOrBlank()) {
                val mediaQuery =
                    realm.where(MediaObjectRealm::class.java).equalTo(
                        "id",
                        episodeObject.podcastId
                    )
                val mediaObject = mediaQuery.suspendFindFirst()
                if (mediaObject != null) {
                    FirebaseCrashlytics.getInstance().recordException(
                        Resources.NotFoundException(
                            "Episode with id: ${episodeObject.id}, title: ${episodeObject.title} from podcast id: " +
                                "${mediaObject.id}, title: ${mediaObject.title}  doesn't have a permalink in database"
                        )
                    )
                }
            }

            return episodeObject
        }
    }

    override fun getEpisodeLive(episodeId: String): LiveData<EpisodeObjectRealm?> {
        // firstOrNull turns an empty result into null, so observers see null while no episode
        // matches.
        return Transformations.map(
            RealmListLive<EpisodeObjectRealm>(EpisodeDataSourceImplGetEpisodeLiveClosure(episodeId))
        ) { it.firstOrNull() }
    }

    override suspend fun getAll(): List<EpisodeObjectRealm> {
        Realm.getDefaultInstance().use { realm ->
            val allQuery = realm.where(EpisodeObjectRealm::class.java)
            // A null result from suspendFindAll becomes an empty list, so callers never receive
            // null.
            return allQuery.suspendFindAll() ?: emptyList()
        }
    }

    override suspend fun saveEpisode(episode: EpisodeObjectRealm) {
        Realm.getDefaultInstance().use {
            it.suspendTransaction(EpisodeDataSourceImplSaveEpisodeClosure(episode))
        }
    }

    override suspend fun deleteEpisode(episodeId: String) {
        Realm.getDefaultInstance().use {
            it.suspendTransaction { realm ->
                val episodeDeleteQuery =
                    realm.where(EpisodeObjectRealm::class.java).equalTo("id", episodeId)
                // An unknown id deletes nothing, and only the first match is removed if ids
                // repeat.
                episodeDeleteQuery.findFirst()?.deleteFromRealm()
            }
        }
    }

    override suspend fun getNewestEpisodes(episodeId: String, numberOfEpisodes: Int): List<EpisodeObjectRealm> {
        // The selected episode, followed by up to nine newer episodes of the same podcast
        val originalEpisode = getEpisode(episodeId)!!
        val allEpisodes = ArrayList<EpisodeObjectRealm>()
        allEpisodes.add(originalEpisode)
        Realm.getDefaultInstance().use { realm ->
            val episodesQuery = realm.where(EpisodeObjectRealm::class.java)
                .equalTo("podcastId", originalEpisode.podcastId)
                .greaterThan("published", originalEpisode.published)
                .sort("published", Sort.ASCENDING)
                .limit(9)
            val newEpisodes = episodesQuery.suspendFindAll()

            newEpisodes?.let {
                allEpisodes.addAll(it)
            }
        }

        // The result always starts with the original episode and holds at most ten entries.
        return allEpisodes
    }

    override suspend fun getEpisodesAfterDate(podcastId: String, date: Date): List<EpisodeObjectRealm> {
        Realm.getDefaultInstance().use { realm ->
            val allQuery = realm.where(EpisodeObjectRealm::class.java).equalTo(
                "podcastId",
                podcastId
            ).greaterThan("published", date)
            // Episodes published exactly at the given date are excluded because greaterThan is
            // strict.
            return allQuery.suspendFindAll() ?: emptyList()
        }
    }
}
