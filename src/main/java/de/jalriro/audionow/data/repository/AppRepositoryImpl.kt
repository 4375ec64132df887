/*
 * Implements the app repository by delegating to local, remote and Play Services data sources, and
 * runs a one-off migration of stored data to a new schema. fetchAppData loads remote data, passes
 * it through the visit-date and category-id updates, then saves it and upserts its media.
 * migrateToV2 fetches id maps from the migration source, rewrites history and playback records to
 * the new ids, and then passes the maps to a Realm migration.
 */
package de.jalriro.audionow.data.repository

import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.data.datasources.db.AppDataSource
import de.jalriro.audionow.data.datasources.db.HistoryDataSource
import de.jalriro.audionow.data.datasources.remote.AppRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.GooglePlayServicesDataSource
import de.jalriro.audionow.data.datasources.remote.MigrationRemoteDataSource
import de.jalriro.audionow.domain.repositories.AppRepository
import de.jalriro.audionow.ui.features.application.MyRealmMigration
import de.jalriro.player.datasources.playback.PlaybackDataSource
import de.jalriro.player.datasources.playlist.PlaylistDataSource

import io.realm.Realm
import io.realm.RealmConfiguration

class AppRepositoryImpl (
    private val appRemoteDataSource: AppRemoteDataSource,
    private val appDataSource: AppDataSource,
    private val googlePlayServicesDataSource: GooglePlayServicesDataSource,
    private val migrationRemoteDataSource: MigrationRemoteDataSource,
    private val historyDataSource: HistoryDataSource,
    private val playbackDataSource: PlaybackDataSource,
    private val playlistDataSource: PlaylistDataSource,
    private val config: RealmConfiguration
) : AppRepository {

    companion object {
        val TAG = AppRepositoryImpl::class.java.name
        const val VAR_MEDIAS = "medias"
        const val VAR_EPISODES = "episodes"
    }

    override suspend fun fetchAppData() {
        // A null remote result and an empty item list both raise AppNotFetchedException, so
        // callers see a single failure type.
        val appRemote = appRemoteDataSource.fetchAppData() ?: throw AppRepository.AppNotFetchedException(
            "We can't fetch data"
        )
        if (appRemote.items.isNotEmpty()) {
            // Each step takes the previous step's output, so both the save and the media upsert
            // see the updated visit dates and category ids.
            val visited = appDataSource.updatePageVisitDate(appRemote)
            val remoteWithUpdatedIds =
                appDataSource.updateCategoryPodcastIds(visited)
            appDataSource.saveAppRemote(remoteWithUpdatedIds)
            appDataSource.updateOrInsertMedia(remoteWithUpdatedIds)
        } else {
            throw AppRepository.AppNotFetchedException("We can't fetch data")
        }
    }

    override fun checkIfAppDataExist() {
        if (!appDataSource.isAppDataExisting()) {
            throw AppRepository.AppDataDoesNotExistException("App data doesn't exist")
        }
    }

    override fun setAppDataAsExisted() {
        appDataSource.setAppDataAsExisted()
    }

    override fun isAppInitialized(): Boolean = appDataSource.isAppInitialized()

    override fun setAppAsInitialized() {
        appDataSource.setAppAsInitialized()
    }

    override fun checkGooglePlayServices() {
        googlePlayServicesDataSource.checkPlayServiceConnection()
    }

    override fun resetData() {
        appDataSource.resetData()
    }

    override suspend fun migrateToV2() {
        // Fetch podcasts and streams from the remote source
        val mediaHash = migrationRemoteDataSource.getPodcasts()
        val streamHash = migrationRemoteDataSource.getStreams()
        // Streams are merged into the podcast map, and a stream entry replaces a podcast entry
        // that has the same key.
        mediaHash.putAll(streamHash)

        // Fetch episodes from the remote source
        val episodes = migrationRemoteDataSource.getEpisodes()

        // Any throwable from the history, player or Realm steps is logged to Crashlytics with its
        // message and then rethrown to the caller.
        try {
            // Prepare history and player
            migrateHistory(mediaHash)
            migratePlayer(episodes)

            // Prepare and start Realm update
            val bundle = Bundle()
            // Both maps reach MyRealmMigration inside a Bundle under the companion's key
            // constants.
            bundle.putSerializable(VAR_MEDIAS, mediaHash)
            bundle.putSerializable(VAR_EPISODES, episodes)
            val migration = MyRealmMigration(bundle)
            Realm.migrateRealm(config, migration)
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().log("Realm: not migrated to v2 | " + t.message)
            throw t
        }
    }

    private fun migrateHistory(media: HashMap<String, MigrationRemoteDataSource.Media>) {
        val history = historyDataSource.getHistory()
        // History is read before it is cleared and then rebuilt in its original order. Entries
        // whose old id has no media, or whose media has a null uid, are dropped. For example,
        // history [a, b] with only a mapped to uid x becomes [x].
        historyDataSource.clear()
        for (itemId in history) {
            val newMedia = media[itemId] ?: continue
            val newMediaId = newMedia.uid ?: continue
            historyDataSource.addAtEnd(newMediaId)
        }
    }

    private suspend fun migratePlayer(episodes: HashMap<String, String>) {
        // The playlist is emptied outright. Each playback record whose media id appears in the
        // episode map is inserted again under the new id, and its old-id record is deleted, so
        // unmapped records are removed.
        playlistDataSource.clearPlaylist()
        for (info in playbackDataSource.getAll()) {
            val oldMediaId = info.mediaId
            val newMediaId = episodes[oldMediaId]
            if (newMediaId != null) {
                info.mediaId = newMediaId
                playbackDataSource.insertPlaybackInfo(info)
            }
            playbackDataSource.delete(oldMediaId)
        }
    }
}
