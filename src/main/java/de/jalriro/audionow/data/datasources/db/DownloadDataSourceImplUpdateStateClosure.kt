/*
 * Sets the download state of one episode within the given Realm. An existing download record is
 * updated in place. Otherwise a new record is built from the stored episode, using a local path
 * derived from its media URL and the current time. If neither record exists, nothing is written.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.datasources.db.model.DownloadObjectRealm
import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.ui.util.mediaUriToLocalPath
import io.realm.Realm
import java.util.Date

internal class DownloadDataSourceImplUpdateStateClosure(
    private val episodeId: String,
    private val dataSource: DownloadDataSourceImpl,
    private val state: DownloadState
) : (Realm) -> Unit {
    override fun invoke(bgRealm: Realm) {
        val updated = bgRealm
            .where(DownloadObjectRealm::class.java)
            .equalTo("id", episodeId)
            .findFirst()?.apply {
                // The qualified this picks the closure's state, since inside apply the record's
                // own state property shadows it.
                this.state = this@DownloadDataSourceImplUpdateStateClosure.state
                bgRealm.insertOrUpdate(this)
            }
        // updated is null only when no record matched, because apply returns its receiver.
        if (updated == null) {
            // No download entry yet: create one from the stored episode, if any
            val episode = bgRealm
                .where(EpisodeObjectRealm::class.java)
                .equalTo("id", episodeId)
                .findFirst()
            if (episode != null) {
                bgRealm.copyToRealmOrUpdate(
                    DownloadObjectRealm(
                        episodeId,
                        episode.mediaURL.mediaUriToLocalPath(),
                        Date(),
                        state.name,
                        episode.mediaURL
                    )
                )
            }
        }
    }

}
