/*
 * Persists one podcast episode as a Realm record, keyed by its id and tied to its podcast through
 * podcastId. Every secondary constructor delegates to the empty one and then fills the fields: two
 * copy from an EpisodeObject, and the last takes each value directly. Media details sit in an
 * optional linked MediaObjectRealm.
 */
package de.jalriro.audionow.data.datasources.db.model

import de.jalriro.audionow.data.realm.RealmString
import de.jalriro.audionow.ui.model.`object`.EpisodeObject
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

/**
 * Realm needs the class open and a no-argument constructor, which each secondary constructor calls
 * first before assigning any field.
 */
open class EpisodeObjectRealm() : RealmObject() {

    /**
     * Primary key, so a Realm holds at most one episode per id.
     */
    @PrimaryKey
    @Required
    lateinit var id: String

    @Required
    lateinit var podcastId: String

    var permalink: String? = null

    @Required
    lateinit var title: String

    @Required
    lateinit var published: Date

    @Required
    lateinit var modified: Date

    @Required
    lateinit var desc: String

    @Required
    lateinit var mediaURL: String

    var mediaObjectRealm: MediaObjectRealm? = null

    @Required
    lateinit var subtitle: String

    var authorId: String? = null

    /**
     * Nullable here, although the full-field constructor only accepts a non-null duration and
     * fileSize.
     */
    var duration: Int? = null

    var fileSize: Int? = null

    var isExplicit: Boolean = false

    var guests: RealmList<RealmString> = RealmList()

    @Deprecated("Don't use EpisodeObject, it will be removed soon")
    constructor(episodeObject: EpisodeObject) : this() {
        this.id = episodeObject.id
        this.permalink = episodeObject.permalink
        this.title = episodeObject.title
        this.published = episodeObject.date_published
        this.modified = episodeObject.date_modified
        this.desc = episodeObject.description
        this.mediaURL = episodeObject.mediaURL
        // Both the linked media record and podcastId are taken from the episode's podcastObject.
        this.mediaObjectRealm = MediaObjectRealm(episodeObject.podcastObject)
        this.podcastId = episodeObject.podcastObject.id
        this.subtitle = episodeObject.subtitle
        this.authorId = episodeObject.authorId
        this.duration = episodeObject.duration
        this.fileSize = episodeObject.fileSize
        this.isExplicit = episodeObject.explicit
        // Each guest name is wrapped in its own RealmString and appended in order, so repeated
        // names stay as separate entries.
        episodeObject.guests.forEach { guest ->
            this.guests.add(RealmString(guest))
        }
    }

    @Deprecated("Don't use EpisodeObject or MediaObjectRealm, it will be removed soon")
    constructor(
        episodeObject: EpisodeObject,
        mediaObjectRealm: MediaObjectRealm
    ) : this(episodeObject) {
        // Runs after the single-argument constructor and replaces the MediaObjectRealm it built
        // from podcastObject.
        this.mediaObjectRealm = mediaObjectRealm
    }

    constructor(
        id: String,
        podcastId: String,
        title: String,
        published: Date,
        modified: Date,
        desc: String,
        mediaURL: String,
        permalink: String?,
        mediaObjectRealm: MediaObjectRealm?,
        subtitle: String,
        authorId: String?,
        duration: Int,
        fileSize: Int,
        isExplicit: Boolean,
        guests: RealmList<RealmString>
    ) : this() {
        this.id = id
        this.podcastId = podcastId
        this.title = title
        this.published = published
        this.modified = modified
        this.desc = desc
        this.mediaURL = mediaURL
        this.permalink = permalink
        this.mediaObjectRealm = mediaObjectRealm
        this.subtitle = subtitle
        this.authorId = authorId
        this.duration = duration
        this.fileSize = fileSize
        this.isExplicit = isExplicit
        // Assigns the given list itself, replacing the empty default rather than adding its
        // entries to it.
        this.guests = guests
    }

}
