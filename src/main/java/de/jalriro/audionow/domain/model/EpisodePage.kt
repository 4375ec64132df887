/*
 * One page of episode list items.
 */
package de.jalriro.audionow.domain.model

/**
 * A null nextPage carries no following page number.
 */
data class EpisodePage(
    val episodes: List<EpisodeListItem>,
    val nextPage: Int?
)
