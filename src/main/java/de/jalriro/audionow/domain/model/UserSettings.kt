/*
 * Keeps a grouping and a sort direction separately for the download list and the favorites list.
 */
package de.jalriro.audionow.domain.model

data class UserSettings(
    val downloadListGrouping: DownloadedMediaGrouping,
    val downloadListSortingAscending: Boolean,

    val favoritesListGrouping: FavoritesMediaGrouping,
    val favoritesListSortingAscending: Boolean
) {
    enum class DownloadedMediaGrouping {
        DOWNLOAD_DATE,
        PUBLICATION_DATE,
        PODCAST
    }

    /**
     * Both enums have a PODCAST constant, but they are distinct types and cannot be mixed.
     */
    enum class FavoritesMediaGrouping {
        MODIFICATION_DATE,
        MEDIA_TYPE,
        PODCAST
    }
}
