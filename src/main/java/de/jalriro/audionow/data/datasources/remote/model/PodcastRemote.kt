/*
 * Converts one podcast record from the remote API into a MediaObjectRealm for local storage or a
 * PodcastDetails for the domain layer. The storage form needs every image size, the first color
 * and the lightness. The details form needs only the first color and the 256 image. Missing
 * required image data makes either conversion throw instead of returning a partial object.
 */
package de.jalriro.audionow.data.datasources.remote.model

import androidx.core.text.HtmlCompat

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import de.jalriro.audionow.domain.model.PodcastDetails

import io.realm.RealmList

/**
 * Holds one podcast as received. Nullable fields pass through as null, except categories, which
 * each conversion turns into an empty list.
 */
data class PodcastRemote (
    val uid: String,
    val title : String,
    val subtitle: String,
    val imageInfo: ImageInfo,
    val description: String,
    val episodes: Int,
    val feedAuthor : String?,
    val mainCategory : String?,
    val categories: List<String>?,
    val permalink: String?,
) {
    /**
     * Throws when imageInfo has no url, any of the three sizes is missing, color is null, or
     * lightness is null; so a podcast entry is only stored with complete image data.
     */
    fun toRealm() : MediaObjectRealm = MediaObjectRealm(
        id = this.uid,
        permalink = this.permalink,
        title = this.title,
        subtitle = this.subtitle,
        desc = this.description,
        size256 = this.imageInfo.url?.size256 ?: throw Exception("PodcastRemote doesn't have imageInfo.size256"),
        size512 = this.imageInfo.url.size512 ?: throw Exception("PodcastRemote doesn't have imageInfo.size512"),
        size768 = this.imageInfo.url.size768 ?: throw Exception("PodcastRemote doesn't have imageInfo.size768"),
        colorString = imageInfo.color?.get(0) ?: throw Exception("PodcastRemote doesn't have imageInfo.color"),
        lightness = imageInfo.lightness ?: throw Exception("PodcastRemote doesn't have lightness"),
        type = "de.dmhhub.audionow.PODCAST",
        episodeCount = this.episodes,
        secondaryCategory =
        RealmList<String>()
            .apply{
                // Categories are copied in order into a new RealmList, so null categories leave it
                // empty rather than storing null.
                if (categories != null) {
                    categories.map { add(it) }
                }
            },
        primaryCategory = this.mainCategory,
        subscriptionDate = null, podcastEpisodeIds = null, mediaURLLow = null, mediaURLMedium = null, mediaURLHigh = null, dateModified = null
    )
    /**
     * Builds the domain-facing details. The description's HTML markup is rendered to plain text in
     * legacy mode, so tags are dropped and entities such as &amp; become characters.
     */
    @Throws(Exception::class)
    fun toPodcastDetails() : PodcastDetails = PodcastDetails(
        uid = this.uid,
        title = this.title,
        color = imageInfo.color?.get(0) ?: throw Exception("PodcastRemote doesn't have imageInfo.color"),
        imageUrl = imageInfo.url?.size256 ?: throw Exception("PodcastRemote doesn't have imageInfo.size256"),
        description = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
        permalink = permalink,
        primaryCategory = mainCategory,
        secondaryCategories = categories ?: emptyList()
    )
}
