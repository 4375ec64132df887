/*
 * Builds the episode models that the screens and the player use. Each method joins stored episode
 * rows with their podcast's stored metadata and with the download records. The media URI is
 * resolved the same way everywhere: a recorded local download path becomes a file URI, otherwise
 * the episode's remote mediaURL is used. Missing episodes, podcasts or durations are not handled,
 * because each !! throws NullPointerException.
 */
package de.jalriro.audionow.data.repository

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Transformations
import de.jalriro.audionow.data.datasources.db.DownloadDataSource
import de.jalriro.audionow.data.datasources.db.EpisodeDataSource
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.remote.DownloadRemoteDataSource
import de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails
import de.jalriro.audionow.domain.model.EpisodeDetails
import de.jalriro.audionow.domain.model.PlayerItem
import de.jalriro.audionow.domain.model.PlaylistEpisode
import de.jalriro.audionow.domain.repositories.EpisodeRepository
import de.jalriro.audionow.ui.util.toMillis
import java.io.File

/**
 * Implementation of EpisodeRepository
 */
class EpisodeRepositoryImpl(
    private val episodeDataSource: EpisodeDataSource,
    private val downloadDataSource: DownloadDataSource,
    private val podcastDataSource: PodcastDataSource,
    private val downloadRemoteDataSource: DownloadRemoteDataSource
) : EpisodeRepository {
    override suspend fun getNewestEpisodes(
        episodeId: String,
        numberOfEpisodes: Int
    ): List<PlaylistEpisode> {
        val episodes = episodeDataSource.getNewestEpisodes(episodeId, numberOfEpisodes)
        // The podcast comes from the first episode only, so every item gets that podcast's image.
        // An empty result throws IndexOutOfBoundsException here.
        val podcast = podcastDataSource.getPodcast(episodes[0].podcastId)!!
        return episodes.map {
            // For each item, a downloaded path such as /data/x.mp3 becomes file:/data/x.mp3, and
            // remote mediaURL is used only when no local path is recorded. The duration is
            // converted with toMillis.
            PlaylistEpisode(
                uid = it.id,
                title = it.title,
                subtitle = it.subtitle,
                mediaUri = downloadDataSource.getMediaFileUrl(it.id)?.let { localMediaURL ->
                    File(localMediaURL).toURI().toString()
                }
                    ?: it.mediaURL,
                imageUri = podcast.size256,
                duration = it.duration!!.toMillis()
            )
        }

    }

    override suspend fun getPlaylistEpisodes(mediaIds: List<String>): List<PlayerItem> {

        // Episodes are fetched one at a time in mediaIds order, so the returned playlist keeps the
        // caller's order. Any unknown id throws before any item is built.
        val episodes = mediaIds.map { episodeDataSource.getEpisode(it)!! }

        val playerItems = mutableListOf<PlayerItem>()
        // The podcast is looked up for each episode, so a playlist may mix podcasts. Player items
        // use the 512 image size instead of 256.
        episodes.forEach { episode ->
            val podcast = podcastDataSource.getPodcast(episode.podcastId)!!
            // mediaURI is a mapped LiveData, so it resolves the URI again whenever the download's
            // media-path LiveData emits. A finished download therefore replaces the remote URL
            // with the local file URI without rebuilding the item.
            playerItems.add(
                PlayerItem(
                    uid = episode.id,
                    podcastId = episode.podcastId,
                    podcastTitle = podcast.title,
                    imageUrl = podcast.size512,
                    title = episode.title,
                    subtitle = episode.subtitle,
                    description = episode.desc,
                    duration = episode.duration!!.toMillis(),
                    publishedDate = episode.published,
                    downloadState = downloadDataSource.getDownloadState(episode.id),
                    mediaURI = Transformations.map(downloadDataSource.getMediaFileUrlLive(episode.id)) { localMediaURL ->
                        localMediaURL?.let { File(it).toURI().toString() }
                            ?: episode.mediaURL
                    },
                    PlayerItem.TYPE_EPISODE
                )
            )
        }
        return playerItems
    }

    /**
     * Combines the stored download state with the current progress from the remote download
     * source. The progress is queried with the requested id.
     */
    override suspend fun getEpisodeActionsMenuDetails(episodeId: String): EpisodeActionsMenuDetails {
        val episode = episodeDataSource.getEpisode(episodeId)!!
        val podcast = podcastDataSource.getPodcast(episode.podcastId)!!
        return EpisodeActionsMenuDetails(
            uid = episode.id,
            title = episode.title,
            duration = episode.duration!!.toMillis(),
            podcastId = podcast.id,
            subtitle = episode.subtitle,
            podcastImageUrl = podcast.size256,
            podcastTitle = podcast.title,
            permalink = episode.permalink,
            downloadState = downloadDataSource.getDownloadState(episode.id),
            downloadProgress = downloadRemoteDataSource.getProgress(episodeId)
        )
    }

    /**
     * The description is HTML rendered to plain text in legacy mode. A null secondaryCategory
     * becomes an empty list.
     */
    override suspend fun getEpisodeDetails(episodeId: String): EpisodeDetails {
        val episode = episodeDataSource.getEpisode(episodeId)!!
        val podcast = podcastDataSource.getPodcast(episode.podcastId)!!
        return EpisodeDetails(
            uid = episode.id,
            title = episode.title,
            subtitle = episode.subtitle,
            description = HtmlCompat.fromHtml(episode.desc, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            duration = episode.duration!!.toMillis(),
            publicationDate = episode.published,
            downloadState = downloadDataSource.getDownloadState(episode.id),
            podcastId = podcast.id,
            podcastTitle = podcast.title,
            podcastImageUrl = podcast.size256,
            podcastColor = podcast.colorString,
            mediaURI = Transformations.map(downloadDataSource.getMediaFileUrlLive(episode.id)) { localMediaURL ->
                localMediaURL?.let { File(it).toURI().toString() }
                    ?: episode.mediaURL
            },
            primaryCategory = podcast.primaryCategory,
            secondaryCategory = podcast.secondaryCategory?.toList() ?: emptyList(),
            permalink = episode.permalink
        )
    }
}
