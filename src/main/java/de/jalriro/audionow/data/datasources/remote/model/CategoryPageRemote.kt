/*
 * Models a category page response as a list of media entries, each carrying a podcast or an audio
 * stream payload plus a type tag, and converts each entry into a MediaObjectRealm for local
 * storage. Media.toRealm reads shared fields from the podcast first and falls back to the audio
 * stream, so when both payloads are set the podcast values win. Any required field missing from
 * both payloads makes the conversion throw a plain Exception instead of producing a partial
 * object. Type-specific values are read only for their own type: the episode count for podcasts
 * and the stream URLs for audio streams.
 */
package de.jalriro.audionow.data.datasources.remote.model

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import io.realm.RealmList

/**
 * All properties are nullable with null defaults, so callers must handle a page whose data list is
 * absent.
 */
data class CategoryPageRemote(
    val data: List<Media>? = null,
    val meta: Meta? = null
) {
    /**
     * The type string decides which type-specific fields toRealm requires, and only "podcast" and
     * "audioStream" are accepted.
     */
    data class Media(
        val podcast: Podcast? = null,
        val audioStream: AudioStream? = null,
        val type: String? = null
    ) {
        data class Podcast(
            val uid: String? = null,
            val title: String? = null,
            val subtitle: String? = null,
            val imageInfo: ImageInfo? = null,
            val episodes: Int? = null,
            val author: String? = null,
            val feedAuthor: String? = null,
            val mainCategory: String? = null,
            val categories: List<String>? = null,
            val permalink: String? = null
        )

        data class AudioStream(
            val uid: String? = null,
            val title: String? = null,
            val subtitle: String? = null,
            val permalink: String? = null,
            val imageInfo: ImageInfo? = null,
            val mediaURLs: MediaURLs? = null,
            val mainCategory: String? = null,
            val categories: List<String>? = null,
            val description: String? = null
        )

        fun toRealm(): MediaObjectRealm {
            /**
             * Categories come from the podcast list when it is non-null, even if that list is
             * empty, and otherwise from the stream list. If both are null, the RealmList stays
             * empty rather than failing.
             */
            val categories = RealmList<String>()
            (podcast?.categories ?: audioStream?.categories)?.forEach { categories.add(it) }

            /**
             * The required fields are checked before the type, so an entry with an unknown type
             * and no uid fails with the id message, not the type message.
             */
            val remoteObjectId = podcast?.uid ?: audioStream?.uid ?: throw Exception("Media doesn't have id")
            val permalink = podcast?.permalink ?: audioStream?.permalink ?: throw Exception("Media doesn't have permalink")
            val title = podcast?.title ?: audioStream?.title ?: throw Exception("Media doesn't have title")
            val subtitle = podcast?.subtitle ?: audioStream?.subtitle ?: throw Exception("Media doesn't have subtitle")
            /**
             * A description exists only on the stream payload, so podcasts are stored with an
             * empty string.
             */
            val description = audioStream?.description ?: ""
            val imageSize256Url = podcast?.imageInfo?.url?.size256 ?: audioStream?.imageInfo?.url?.size256 ?: throw Exception("Media doesn't have imageInfo.size256")
            val imageSize512Url = podcast?.imageInfo?.url?.size512 ?: audioStream?.imageInfo?.url?.size512 ?: throw Exception("Media doesn't have imageInfo.size512")
            val imageSize768Url = podcast?.imageInfo?.url?.size768 ?: audioStream?.imageInfo?.url?.size768 ?: throw Exception("Media doesn't have imageInfo.size768")
            val imageColor = podcast?.imageInfo?.color?.get(0) ?: audioStream?.imageInfo?.color?.get(0) ?: throw Exception("Media doesn't have imageInfo.color")
            val imageLightness = podcast?.imageInfo?.lightness ?: audioStream?.imageInfo?.lightness ?: throw Exception("Media doesn't have lightness")
            // Media type identifier stored with the realm object
            val mediaType = when (type) {
                "audioStream" -> "de.dmhhub.audionow.AUDIOSTREAM"
                "podcast" -> "de.dmhhub.audionow.PODCAST"
                else -> throw Exception("unknown type:$type for media with id:${podcast?.uid ?: audioStream?.uid ?: "id not available"}], acceptable types are audioStream|podcast")
            }
            /**
             * This parses as if (type == "podcast") (episodes ?: throw) else null. A podcast
             * without episodes throws, while an audio stream gets null. Unknown types never reach
             * this line because the when above has already thrown.
             */
            val podcastEpisodesCount = if (type == "podcast") podcast?.episodes
                ?: throw Exception("Podcast doesn't have episodes") else null
            val mainCategory = podcast?.mainCategory ?: audioStream?.mainCategory
            /**
             * The same pattern applies to all three stream URLs: they are required for
             * "audioStream" and stay null for "podcast".
             */
            val mediaUrlLow = if (type == "audioStream") audioStream?.mediaURLs?.low
                ?: throw Exception("Audiostream doesn't have mediaURLs.low") else null
            val mediaUrlMedium = if (type == "audioStream") audioStream?.mediaURLs?.medium
                ?: throw Exception("Audiostream doesn't have mediaURLs.medium") else null
            val mediaUrlHigh = if (type == "audioStream") audioStream?.mediaURLs?.high
                ?: throw Exception("Audiostream doesn't have mediaURLs.hight") else null

            return MediaObjectRealm(
                remoteObjectId,
                permalink,
                title,
                subtitle,
                description,
                imageSize256Url,
                imageSize512Url,
                imageSize768Url,
                imageColor,
                imageLightness,
                mediaType,
                podcastEpisodesCount,
                null,
                null,
                categories,
                mainCategory,
                mediaUrlLow,
                mediaUrlMedium,
                mediaUrlHigh,
                null
            )
        }
    }
}
