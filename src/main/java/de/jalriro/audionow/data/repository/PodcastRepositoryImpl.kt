/*
 * Serves podcast data by combining a remote source with local stores for podcasts, episodes,
 * settings and downloads. Podcast details are fetched remotely first and cached, and the cached
 * copy is used only if the remote path fails. Action-menu details go the other way: the cache is
 * read first and the remote source is the fallback. Episode pages always come from the remote
 * source; their episodes are saved, then joined with the cached podcast's categories and live
 * download data. Settings are exposed as LiveData mapped to the domain type and written back as
 * realm objects keyed by podcast id.
 */
package de.jalriro.audionow.data.repository

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import de.jalriro.audionow.data.datasources.db.DownloadDataSource
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.db.SettingsDataSource
import de.jalriro.audionow.data.datasources.db.model.PodcastSettingsObjectRealm
import de.jalriro.audionow.data.datasources.remote.PodcastRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.model.EpisodesPageRemote
import de.jalriro.audionow.data.datasources.remote.model.PodcastRemote
import de.jalriro.audionow.domain.model.EpisodeListItem
import de.jalriro.audionow.domain.model.EpisodePage
import de.jalriro.audionow.domain.model.PodcastActionsMenuDetails
import de.jalriro.audionow.domain.model.PodcastDetails
import de.jalriro.audionow.domain.model.PodcastSettings
import de.jalriro.audionow.domain.repositories.PodcastRepository
import de.jalriro.audionow.ui.util.toMillis
import de.jalriro.audionow.ui.util.Utils
import java.io.File

class PodcastRepositoryImpl(
    private val podcastRemoteDataSource: PodcastRemoteDataSource,
    private val podcastDataSource: PodcastDataSource,
    private val settingsDataSource: SettingsDataSource,
    private val downloadDataSource: DownloadDataSource
) : PodcastRepository {

    /**
     * Because runCatching is inline, the return inside it exits this function directly, so
     * getOrElse runs only when fetching, saving or mapping throws.
     */
    override suspend fun getPodcastDetails(podcastId: String): PodcastDetails {
        return kotlin.runCatching {
            val podcastRemote: PodcastRemote = podcastRemoteDataSource.getPodcast(podcastId)

            // Saving happens before mapping so a later offline call can find the podcast; if the
            // save itself throws, the cached lookup below still runs.
            podcastDataSource.savePodcast(podcastRemote.toRealm())

            return podcastRemote.toPodcastDetails()

        }.getOrElse {
            // Remote failed, fall back to the cached podcast
            val podcastInDb = podcastDataSource.getPodcast(podcastId)

            // A cached entry counts as usable only with a description and a non-blank permalink;
            // an entry saved with permalink "" is treated as missing.
            if (podcastInDb?.desc != null && !podcastInDb.permalink.isNullOrBlank()){
                return podcastInDb.run {
                    PodcastDetails(
                        uid = id,
                        title = title,
                        color = colorString,
                        imageUrl = size256,
                        description = HtmlCompat.fromHtml(
                            desc!!,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).toString(),
                        permalink = permalink,
                        primaryCategory = primaryCategory,
                        secondaryCategories = secondaryCategory?.toList() ?: listOf()
                    )
                }
            }
            else {
                // Failure is signalled by this exception rather than a null result, so callers
                // must catch it.
                throw PodcastRepository.PodcastNotInDatabaseException(
                    "Podcast with id: $podcastId could not be loaded from db or remote"
                )
            }
        }
    }

    override fun getPodcastSettings(podcastId: String): LiveData<PodcastSettings?> {
        // Each emission of the stored settings is mapped again, so observers see changes made
        // through updatePodcastSettings.
        return Transformations.map(settingsDataSource.getPodcastSettingsLive(podcastId)) {
            PodcastSettings(it.sortOption, it.filterOption)
        }
    }

    override suspend fun updatePodcastSettings(
        podcastId: String,
        podcastSettings: PodcastSettings
    ) {
        // The podcast id is used as the settings object's id, so each podcast has one settings
        // entry that this call writes.
        val podcastSettingsDb = PodcastSettingsObjectRealm(
            id = podcastId,
            sortOption = podcastSettings.podcastSort,
            filterOption = podcastSettings.podcastFilter
        )
        settingsDataSource.updatePodcastSettings(podcastSettingsDb)
    }

    /**
     * Unlike getPodcastDetails, this reads the cache first and checks only the description, not
     * the permalink.
     */
    override suspend fun getPodcastActionsMenuDetails(podcastId: String): PodcastActionsMenuDetails {
        // See if Podcast is in db
        val podcast = podcastDataSource.getPodcast(podcastId)

        if (podcast?.desc != null) {
            return podcast.run {
                PodcastActionsMenuDetails(
                    uid = id,
                    title = title,
                    color = colorString,
                    imageUrl = size256,
                    description = HtmlCompat.fromHtml(
                        desc!!,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                )
            }
        } else {
            // load remote
            val podcastRemote = podcastRemoteDataSource.getPodcast(podcastId)

            // Nothing catches a remote or save failure here, so it reaches the caller.
            podcastDataSource.savePodcast(podcastRemote.toRealm())

            return podcastRemote.run {

                // The colour is the first entry of the remote colour list; a missing colour or 256
                // image URL throws an exception that includes the whole remote object.
                PodcastActionsMenuDetails(
                    uid = uid,
                    title = title,
                    color = imageInfo.color?.get(0)
                        ?: throw Exception("PodcastRemote doesn't have imageInfo.color | $this"),
                    imageUrl = imageInfo.url?.size256
                        ?: throw Exception("PodcastRemote doesn't have imageInfo.size256 | $this"),
                    description = HtmlCompat.fromHtml(
                        description,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                )
            }

        }

    }

    /**
     * There is no cache fallback here, so a failed remote call throws to the caller.
     */
    override suspend fun getEpisodesPage(
        podcastId: String,
        pageNumber: Int
    ): EpisodePage {
        val episodesPageRemote: EpisodesPageRemote =
            podcastRemoteDataSource.getEpisodesPage(podcastId, pageNumber)

        // A page with null data saves nothing and yields an empty episode list.
        episodesPageRemote.data?.let {
            podcastDataSource.saveEpisodes(it.map { episodeRemote ->
                episodeRemote.toDb(podcastId)
            })
        }

        // Example: current_page 2 of total_pages 5 gives 3; page 5 of 5 gives null, as does
        // missing pagination, meaning no further page.
        val nextPage = episodesPageRemote.meta?.pagination?.run {
            if (current_page < total_pages) {
                current_page + 1
            } else null
        }

        // Categories come from the cached podcast; if it is not cached, the primary category is
        // null and the secondary list is empty.
        val podcastDb = podcastDataSource.getPodcast(podcastId)
        val primaryCategory = podcastDb?.primaryCategory
        val secondaryCategory = podcastDb?.secondaryCategory ?: listOf()

        val episodes = episodesPageRemote.data?.map {
            it.run {
                EpisodeListItem(
                    uid = uid,
                    title = title,
                    subtitle = subtitle,
                    description = description,
                    publishedDate = Utils.parseIso8601Date(publicationDate),
                    downloadState = downloadDataSource.getDownloadState(it.uid),
                    duration =  duration.toMillis(),
                    // Prefer the downloaded file, otherwise stream the remote url
                    mediaURI = Transformations.map(downloadDataSource.getMediaFileUrlLive(uid)) { localMediaUrl ->
                            localMediaUrl?.let {
                                // A downloaded file path becomes a file: URI; while no local path
                                // is present, the remote mediaURL is emitted instead.
                                File(localMediaUrl).toURI().toString()
                            } ?: mediaURL
                        },
                    primaryCategory = primaryCategory,
                    secondaryCategory = secondaryCategory
                )
            }
        } ?: listOf()

        // nextPage is passed through unchanged so the caller can request the following page or
        // stop.
        return EpisodePage(episodes, nextPage)
    }

}
