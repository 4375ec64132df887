/*
 * Builds a live list of downloaded episodes by joining each stored download record with its
 * episode and podcast. It passes progress, start, cancel and delete requests to the remote
 * download source. Starting and cancelling also write a download state to the local download
 * store, while deleting only calls the remote source.
 */
package de.jalriro.audionow.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData

import de.jalriro.audionow.data.datasources.db.DownloadDataSource
import de.jalriro.audionow.data.datasources.db.EpisodeDataSource
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.remote.DownloadRemoteDataSource
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.domain.model.Downloaded
import de.jalriro.audionow.domain.repositories.DownloadRepository
import de.jalriro.audionow.ui.util.toMillis

import java.io.File

import kotlinx.coroutines.flow.map

class DownloadRepositoryImpl(
    private val episodeDataSource: EpisodeDataSource,
    private val downloadDataSource: DownloadDataSource,
    private val podcastDataSource: PodcastDataSource,
    private val downloadRemoteDataSource: DownloadRemoteDataSource,
    ) : DownloadRepository {

    override fun getAllDownloadedEpisodes(): LiveData<List<Downloaded.Media>> {
        // Each emission of the stored downloads is mapped again, so the list is rebuilt whenever
        // those records change.
        return downloadDataSource.getAllLive().asFlow().map {
            // A download whose episode or podcast cannot be found is dropped, so the result can be
            // shorter than the stored list.
            it.mapNotNull { download ->
                val episode = episodeDataSource.getEpisode(download.id)
                // Episodes without a stored podcast id are resolved through the podcast lookup by episode
                val podcastId = episode?.let {
                    if(it.podcastId.isEmpty()) {
                        podcastDataSource.getPodcastByEpisodeId(download.id)?.id
                    } else it.podcastId
                }
                val podcast = podcastId?.let { podcastDataSource.getPodcast(it) }
                // A missing duration becomes 0, absent secondary categories become an empty list,
                // and the stored file path is turned into a file URI string.
                episode?.let { ep ->
                    podcast?.let { pod ->
                        Downloaded.Media(
                            uid = ep.id,
                            podcastId = pod.id,
                            podcastTitle = pod.title,
                            imageUrl = pod.size256,
                            title = ep.title,
                            subtitle = ep.subtitle,
                            description = ep.desc,
                            publishedDate = ep.published,
                            downloadedDate = download.downloadDate,
                            duration = ep.duration?.toMillis() ?: 0,
                            mediaURI = File(download.downloadedFilePath).toURI().toString(),
                            primaryCategory = pod.primaryCategory,
                            secondaryCategories = pod.secondaryCategory?.toList() ?: emptyList(),
                        )
                    }
                }
            }
        }.asLiveData()
    }

    override fun getDownloadProgress(episodeId: String): LiveData<Int> {
        return this.downloadRemoteDataSource.getProgress(episodeId)
    }

    override suspend fun downloadEpisode(episodeId: String) {
        // QUEUED is stored before the remote download is started.
        this.downloadDataSource.updateState(episodeId, DownloadState.QUEUED)
        this.downloadRemoteDataSource.download(episodeId)
    }

    override suspend fun cancelDownload(episodeId: String) {
        this.downloadRemoteDataSource.cancel(episodeId)
        // CANCELLED is stored only after the remote cancel call returns, so if that call throws,
        // the stored state is left as it was.
        this.downloadDataSource.updateState(episodeId, DownloadState.CANCELLED)
    }

    override suspend fun deleteDownload(episodeId: String) {
        // No local state is written here, unlike start and cancel.
        this.downloadRemoteDataSource.delete(episodeId)
    }
}
