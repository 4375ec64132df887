/*
 * Wraps the pagination details returned alongside a paged remote list.
 */
package de.jalriro.audionow.data.datasources.remote.model

data class Meta(
    val pagination: Pagination
) {
    /**
     * current_page, total and total_pages are required, while count, per_page and links may be
     * absent.
     */
    data class Pagination(
        val count: Int? = null,
        val current_page: Int,
        val links: Links? = null,
        val per_page: Int? = null,
        val total: Int,
        val total_pages: Int
    ) {
        data class Links(
            val next: String? = null,
            val previous: String? = null
        )
    }
}
