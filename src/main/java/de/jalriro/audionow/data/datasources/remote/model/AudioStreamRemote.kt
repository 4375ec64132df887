/*
 * Holds an audio stream fetched remotely and turns it into a MediaObjectRealm for database
 * storage.
 */
package de.jalriro.audionow.data.datasources.remote.model

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import io.realm.RealmList

data class AudioStreamRemote(
    val uid: String,
    val title: String,
    val subtitle: String,
    val description: String?,
    val imageInfo: ImageInfo,
    val mediaURLs: MediaURLs,
    val permalink: String,
    val type: String,
    val mainCategory: String?,
    val categories: List<String>?
) {

    /**
     * Fills the stored object positionally, and a missing image URL size, color or lightness stops
     * the conversion with an Exception, so callers get either a full record or a throw.
     */
    fun toRealm(): MediaObjectRealm {

        // Copies the nullable category list into a RealmList; a null list leaves it empty instead
        // of failing.
        val categories = RealmList<String>()

        this.categories?.map {
            categories.add(it)
        }

        // The type slot gets the fixed audio-stream string, not this.type, and the slots this
        // stream does not fill are passed as null.
        return MediaObjectRealm(
            this.uid,
            this.permalink,
            this.title,
            this.subtitle,
            this.description,
            this.imageInfo.url?.size256 ?: throw Exception("AudioStreamRemote doesn't have imageInfo.size256"),
            this.imageInfo.url?.size512 ?: throw Exception("AudioStreamRemote doesn't have imageInfo.size512"),
            this.imageInfo.url?.size768 ?: throw Exception("AudioStreamRemote doesn't have imageInfo.size768"),
            this.imageInfo.color?.get(0) ?: throw Exception("AudioStreamRemote doesn't have imageInfo.color"),
            this.imageInfo.lightness ?: throw Exception("AudioStreamRemote doesn't have lightness"),
            "de.dmhhub.audionow.AUDIOSTREAM",
            null,
            null,
            null,
            categories,
            this.mainCategory,
            this.mediaURLs.low,
            this.mediaURLs.medium,
            this.mediaURLs.high,
            null
        )

    }

}
