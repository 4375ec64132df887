/*
 * Stores a podcast or audio stream as a Realm row, built from a UI MediaObject, from a remote
 * media-page entry or from explicit fields, and refreshed in place from an app remote object. Each
 * non-null column is a @Required lateinit property, so whichever constructor runs must assign it
 * before the object is saved. Podcast-only and stream-only fields stay null unless the source is
 * of that kind. The remote-based paths throw rather than keep an object with missing required
 * data.
 */
package de.jalriro.audionow.data.datasources.db.model

import com.google.gson.annotations.SerializedName

import de.jalriro.audionow.data.datasources.remote.model.AppRemote
import de.jalriro.audionow.data.datasources.remote.model.MediaPageRemote
import de.jalriro.audionow.ui.model.`object`.AudioStreamObject
import de.jalriro.audionow.ui.model.`object`.MediaObject
import de.jalriro.audionow.ui.model.`object`.PodcastObject

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

import java.util.Date

/**
 * The class is open and has an empty primary constructor because Realm subclasses model classes
 * and creates them without arguments. After the no-argument constructor alone, the lateinit fields
 * are unset until a secondary constructor or update assigns them.
 */
@Suppress("SimpleRedundantLet")
open class MediaObjectRealm() : RealmObject() {
    companion object {
        /**
         * This is the primary-key property name, as a string for field-based queries.
         */
        const val ID = "id"
    }

    @PrimaryKey
    @Required
    lateinit var id: String
    /**
     * When Gson maps this object to or from JSON, this property uses the key "permaLink".
     */
    @SerializedName("permaLink")
    var permalink: String? = null

    @Required
    lateinit var title: String

    @Required
    lateinit var subtitle: String

    @Required
    lateinit var size256: String

    @Required
    lateinit var size512: String

    @Required
    lateinit var size768: String

    @Required
    lateinit var colorString: String

    @Required
    lateinit var type: String

    var desc: String? = null
    var lightness: Int? = null
    var primaryCategory: String? = null
    var secondaryCategory: RealmList<String>? = null
    /**
     * This is only filled for podcasts, through the MediaObject constructor, the remote
     * constructor or update.
     */
    var episodeCount: Int? = null
    var subscriptionDate: Date? = null
    /**
     * The MediaObject constructor stores an empty list for non-podcasts, but the remote
     * constructor stores null, so readers must handle both.
     */
    var podcastEpisodeIds: RealmList<String>? = null
    /**
     * The three stream URLs are only set from audio-stream sources, or from any remote media entry
     * that carries mediaURLs.
     */
    var mediaURLLow: String? = null
    var mediaURLMedium: String? = null
    var mediaURLHigh: String? = null
    var dateModified: Date? = null

    /**
     * Copies every field as given, with no checks. Lightness is non-null here even though the
     * property is nullable.
     */
    constructor(
        id: String,
        permalink: String?,
        title: String,
        subtitle: String,
        desc: String?,
        size256: String,
        size512: String,
        size768: String,
        colorString: String,
        lightness: Int,
        type: String,
        episodeCount: Int?,
        subscriptionDate: Date?,
        podcastEpisodeIds: RealmList<String>?,
        secondaryCategory: RealmList<String>?,
        primaryCategory: String?,
        mediaURLLow: String?,
        mediaURLMedium: String?,
        mediaURLHigh: String?,
        dateModified: Date?
    ) : this() {
        this.id = id
        this.permalink = permalink
        this.title = title
        this.subtitle = subtitle
        this.desc = desc
        this.size256 = size256
        this.size512 = size512
        this.size768 = size768
        this.colorString = colorString
        this.lightness = lightness
        this.type = type
        this.episodeCount = episodeCount
        this.subscriptionDate = subscriptionDate
        this.podcastEpisodeIds = podcastEpisodeIds
        this.secondaryCategory = secondaryCategory
        this.primaryCategory = primaryCategory
        this.mediaURLLow = mediaURLLow
        this.mediaURLMedium = mediaURLMedium
        this.mediaURLHigh = mediaURLHigh
        this.dateModified = dateModified
    }

    /**
     * Constructor from [MediaObject], creates object from [PodcastObject] or [AudioStreamObject]
     */
    constructor(mediaObject: MediaObject) : this() {
        this.id = mediaObject.id

        this.permalink = mediaObject.permaLink
        this.title = mediaObject.title
        this.subtitle = mediaObject.subtitle
        this.desc = mediaObject.description
        this.colorString = mediaObject.imageInfo.imageColor
        this.lightness = mediaObject.imageInfo.lightness
        this.size256 = mediaObject.imageInfo.size256
        this.size512 = mediaObject.imageInfo.size512
        this.size768 = mediaObject.imageInfo.size768
        this.type = mediaObject.type
        (mediaObject as? PodcastObject)?.let {
            this.episodeCount = it.numberOfEpisodes
        }
        this.subscriptionDate = mediaObject.subscriptionDate
        // Only the episode ids are kept, not the episodes. A podcast without episodes, or any
        // non-podcast, gets an empty list.
        this.podcastEpisodeIds = RealmList<String>().apply {
            addAll((mediaObject as? PodcastObject)?.episodes?.map { it.id } ?: emptyList())
        }
        this.primaryCategory = mediaObject.primaryCategory
        this.secondaryCategory = RealmList<String>().apply {
            addAll(mediaObject.secondaryCategories ?: emptyList())
        }

        (mediaObject as? AudioStreamObject)?.let {
            this.mediaURLLow = it.mediaURLLow
            this.mediaURLMedium = it.mediaURLMedium
            this.mediaURLHigh = it.mediaURLHigh
            this.dateModified = it.dateModified
        }

    }

    /**
     * Constructor from [MediaPageRemote.Media] object, creates object from media response
     *
     */
    @Throws(Exception::class)
    constructor(mediaRemote: MediaPageRemote.Media) : this() {

        // If uid, title or subtitle is null, the !! throws NullPointerException, so a missing
        // field aborts construction.
        this.id = mediaRemote.uid!!
        this.permalink = mediaRemote.permalink
        this.title = mediaRemote.title!!
        this.subtitle = mediaRemote.subtitle!!
        this.desc = ""
        // Only the first color is used. The literal fallback applies when imageInfo or its color
        // list is null, while an empty list makes get(0) throw.
        this.colorString = mediaRemote.imageInfo?.color?.get(0) ?: "#FFD90F3D"
        // The !! throws when imageInfo or lightness is null. Past this line imageInfo is
        // smart-cast to non-null, which lets the next lines drop the safe call.
        this.lightness = mediaRemote.imageInfo?.lightness!!
        this.size256 = mediaRemote.imageInfo.url?.size256!!
        this.size512 = mediaRemote.imageInfo.url.size512!!
        this.size768 = mediaRemote.imageInfo.url.size768!!

        // Converts the remote type name into the stored form, so "podcast" becomes the PODCAST
        // string. Any other name throws.
        this.type = when (mediaRemote.type!!) {
            "audioStream" -> "de.dmhhub.audionow.AUDIOSTREAM"
            "podcast" -> "de.dmhhub.audionow.PODCAST"
            else -> throw Exception("unknown type:${mediaRemote.type} for media with id:${mediaRemote.uid}, acceptable types are audioStream|podcast")
        }

        // A podcast with episodes = 12 gets episodeCount 12, a podcast with no episode count
        // throws, and an audio stream gets null.
        this.episodeCount = if (mediaRemote.type == "podcast") {
            mediaRemote.episodes ?: throw Exception("Podcast doesn't have episodes")
        } else {
            null
        }
        this.subscriptionDate = null
        this.podcastEpisodeIds = null
        this.secondaryCategory = RealmList<String>().apply {
            addAll(mediaRemote.categories ?: emptyList())
        }
        this.mediaURLLow = mediaRemote.mediaURLs?.low
        this.mediaURLMedium = mediaRemote.mediaURLs?.medium
        this.mediaURLHigh = mediaRemote.mediaURLs?.high
        this.dateModified = null

    }

    /**
     * Overwrites this object's fields from the remote object and returns the same instance. It
     * branches on the raw remote names, not on the stored type form. id, type and the date fields
     * are never touched. If an inner check throws partway through, the fields assigned before it
     * stay changed. For a Realm-managed instance, the caller must be inside a write transaction.
     */
    fun update(mediaObjectRemote: AppRemote.MediaObjectRemote): MediaObjectRealm {
        when (mediaObjectRemote.type) {
            "podcast" -> {
                // The lambda's last statement is an assignment, so let returns Unit. The trailing
                // throw therefore fires only when podcast itself is null.
                mediaObjectRemote.podcast?.let {
                    this.permalink = it.permalink
                    this.title = it.title
                    this.subtitle = it.subtitle
                    // The podcast branch leaves desc and the stream URLs unchanged.
                    this.lightness = it.imageInfo.lightness
                    this.colorString = it.imageInfo.color?.get(0) ?: throw Exception("MediaObjectRemote doesn't have imageInfo.color")
                    this.size256 = it.imageInfo.url?.size256 ?: throw Exception("MediaObjectRemote doesn't have imageInfo.size256")
                    this.size512 = it.imageInfo.url.size512 ?: throw Exception("MediaObjectRemote doesn't have imageInfo.size512")
                    this.size768 = it.imageInfo.url.size768 ?: throw Exception("MediaObjectRemote doesn't have imageInfo.size768")
                    this.episodeCount = it.episodes
                } ?: throw Exception("podcast not provided")
            }
            "audioStream" -> {
                mediaObjectRemote.audioStream?.let {
                    this.permalink = it.permalink
                    this.title = it.title
                    this.subtitle = it.subtitle
                    this.desc = it.description
                    this.colorString = it.imageInfo.color?.get(0) ?: throw Exception("MediaObjectRemote doesn't have imageInfo.color")
                    this.lightness = it.imageInfo.lightness
                    this.size256 = it.imageInfo.url?.size256 ?: throw Exception("MediaObjectRemote doesn't have imageInfo.size256")
                    this.size512 = it.imageInfo.url.size512 ?: throw Exception("MediaObjectRemote doesn't have imageInfo.size512")
                    this.size768 = it.imageInfo.url.size768 ?: throw Exception("MediaObjectRemote doesn't have imageInfo.size768")
                    // The stream URLs are overwritten even when the remote values are null. This
                    // branch leaves episodeCount unchanged.
                    this.mediaURLLow = it.mediaURLs.low
                    this.mediaURLMedium = it.mediaURLs.medium
                    this.mediaURLHigh = it.mediaURLs.high
                } ?: throw Exception("audiostream not provided")
            }
            else -> throw Exception("Unknown type:${mediaObjectRemote.type}")
        }
        return this
    }

    /**
     * Reading the lateinit fields here throws UninitializedPropertyAccessException on an instance
     * built only with the no-argument constructor.
     */
    override fun toString(): String {
        return "MediaObjectRealm(id='$id', permalink=$permalink, title='$title', subtitle='$subtitle', size256='$size256', size512='$size512', size768='$size768', colorString='$colorString', type='$type', desc=$desc, lightness=$lightness, primaryCategory=$primaryCategory, secondaryCategory=$secondaryCategory, episodeCount=$episodeCount, subscriptionDate=$subscriptionDate, podcastEpisodeIds=$podcastEpisodeIds, mediaURLLow=$mediaURLLow, mediaURLMedium=$mediaURLMedium, mediaURLHigh=$mediaURLHigh, dateModified=$dateModified)"
    }

}
