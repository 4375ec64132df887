/*
 * Pairs a sort order with a filter choice, each from a nested enum.
 */
package de.jalriro.audionow.domain.model

data class PodcastSettings(
    val podcastSort: PodcastSort,
    val podcastFilter: PodcastFilter
) {
    enum class PodcastSort { NEWEST, OLDEST }
    enum class PodcastFilter { ALL, NOT_PLAYED, DOWNLOADED }
}
