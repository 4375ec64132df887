/*
 * Holds one page of search results, each either a podcast or a stream, plus a nullable next page
 * number.
 */
package de.jalriro.audionow.domain.model

data class SearchPage(
    val results: List<SearchMedia>,
    val nextPage: Int?,
) {
    /**
     * Sealed with exactly two subclasses, so a when over it needs no else branch; shared fields
     * are abstract properties.
     */
    sealed class SearchMedia {
        abstract val uid: String
        abstract val title: String
        abstract val imageURL: String
        abstract val primaryCategory: String?
        abstract val secondaryCategory: List<String>

        data class Podcast(
            override val uid: String,
            override val title: String,
            override val imageURL: String,
            override val primaryCategory: String?,
            override val secondaryCategory: List<String>,
            val episodes: Int
        ) : SearchMedia()

        /**
         * Adds a subtitle, a media URI and a big image URL to the shared fields.
         */
        data class Stream(
            override val uid: String,
            override val title: String,
            override val imageURL: String,
            override val primaryCategory: String?,
            override val secondaryCategory: List<String>,
            val subtitle: String,
            val mediaURI: String,
            val imageUrlBig: String
        ) : SearchMedia()
    }
}
