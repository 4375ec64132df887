/*
 * Holds one page of category results: a list of media items, each a stream or a podcast sharing
 * common fields, plus a nullable next page number.
 */
package de.jalriro.audionow.domain.model

data class CategoryPage(
    val results: List<Media>,
    val nextPage: Int?
) {
    /**
     * Being sealed with just these two subclasses, a when over Media needs no else branch.
     */
    sealed class Media {
        abstract val uid: String
        abstract val title: String
        abstract val imageURL: String
        abstract val primaryCategory: String?
        abstract val secondaryCategory: List<String>

        data class Stream(
            override val uid: String,
            override val title: String,
            override val primaryCategory: String?,
            override val secondaryCategory: List<String>,
            override val imageURL: String,
            val subtitle: String,
            val mediaURI: String,
            val imageUrlBig: String
        ) : Media()

        /**
         * Here imageURL comes before the categories, unlike in Stream, so positional constructor
         * calls differ between the two.
         */
        data class Podcast(
            override val uid: String,
            override val title: String,
            override val imageURL: String,
            override val primaryCategory: String?,
            override val secondaryCategory: List<String>,
            val episodes: Int,
        ) : Media()
    }
}
