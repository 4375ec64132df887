/*
 * Describes a media entry as either a podcast or a stream; both carry the shared identity, text,
 * image and category fields, and each passes a fixed code up as mediaType.
 */
package de.jalriro.audionow.domain.model

sealed class MediaDetail(val mediaType: Int) {

    abstract val uid: String
    abstract val title: String
    abstract val subtitle: String
    abstract val imageURL: String
    abstract val primaryCategory: String?
    abstract val secondaryCategory: List<String>

    data class Podcast(
        override val uid: String,
        override val title: String,
        override val subtitle: String,
        override val imageURL: String,
        override val primaryCategory: String?,
        override val secondaryCategory: List<String>,
        val numberOfPodcasts: Int
    ): MediaDetail(PODCAST)

    data class Stream(
        override val uid: String,
        override val title: String,
        override val subtitle: String,
        override val imageURL: String,
        override val primaryCategory: String?,
        override val secondaryCategory: List<String>,
        val mediaURI: String,
        val imageUrlBig: String
    ): MediaDetail(STREAM)

    companion object {
        // These codes for mediaType are separate from PlayerItem's type constants, where streaming
        // is 2, not 1.
        const val PODCAST = 2
        const val STREAM = 1
    }
}
