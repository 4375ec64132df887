/*
 * Turns the share details fetched for a deeplink into a domain MediaDetail, building a podcast
 * when one is present and a stream otherwise. DeeplinkRepositoryImpl keeps no state beyond its
 * data source and makes one remote call per request.
 */
package de.jalriro.audionow.data.repository

import de.jalriro.audionow.data.datasources.remote.ShareRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.model.DeeplinkMediaRemote
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.domain.repositories.DeeplinkRepository

class DeeplinkRepositoryImpl(
    private val shareRemoteDataSource: ShareRemoteDataSource) : DeeplinkRepository {
    /**
     * Any failure from the remote call propagates to the caller.
     */
    override suspend fun getDeeplink(deeplink: String): MediaDetail {
        // run makes the remote response the receiver, so podcast and audioStream are read from it
        // directly.
        return shareRemoteDataSource.getShareDetails(deeplink).run {
            // A non-null podcast wins and audioStream is never read; otherwise audioStream is
            // asserted with !!, so a response holding neither throws NullPointerException. A
            // missing image URL, medium media URL or size768 image throws an Exception naming the
            // offending object.
            podcast?.let { podcast ->
                MediaDetail.Podcast(
                    uid = podcast.uid,
                    title = podcast.title,
                    subtitle = podcast.subtitle,
                    imageURL = podcast.imageInfo.url?.size256 ?: throw Exception("DeepLinkMediaRemote doesn't have imageUrl200 | $podcast"),
                    primaryCategory = podcast.mainCategory,
                    secondaryCategory = podcast.categories,
                    numberOfPodcasts = podcast.episodes,
                )
            } ?: audioStream!!.let { broadcast: DeeplinkMediaRemote.AudioStream ->
                MediaDetail.Stream(
                    uid = broadcast.uid,
                    title = broadcast.title,
                    subtitle = broadcast.subtitle,
                    mediaURI = broadcast.mediaURLs.medium ?: throw Exception("DeepLinkMediaRemote doesn't have mediaURLs.medium | $broadcast"),
                    imageURL = broadcast.imageInfo.url?.size256 ?: throw Exception("DeepLinkMediaRemote doesn't have imageUrl200 | $broadcast"),
                    imageUrlBig = broadcast.imageInfo.url?.size768 ?: throw Exception("DeepLinkMediaRemote doesn't have imageUrl500 | $broadcast"),
                    secondaryCategory = broadcast.categories,
                    primaryCategory = broadcast.mainCategory
                )
            }
        }
    }
}
