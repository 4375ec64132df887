/*
 * Models downloaded content as a sealed hierarchy of two variants, a full media record and a plain
 * section title, each fixing its own type code.
 */
package de.jalriro.audionow.domain.model

import java.util.Date

/**
 * The type defaults to 0, but each subclass shown passes its own constant.
 */
sealed class Downloaded(open val type: Int = 0) {

    data class Media(
        val uid: String,
        val podcastId: String,
        val podcastTitle: String,
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val publishedDate: Date,
        val downloadedDate: Date,
        val duration: Long,
        val mediaURI: String,
        val primaryCategory: String?,
        val secondaryCategories: List<String>,
    ) : Downloaded(TYPE_DOWNLOADED_MEDIA)

    data class Title(val title: String) : Downloaded(TYPE_SECTION_TITLE)

    companion object {
        /**
         * The codes differ, so type alone tells the variants apart.
         */
        const val TYPE_SECTION_TITLE = 2
        const val TYPE_DOWNLOADED_MEDIA = 3
    }
}
