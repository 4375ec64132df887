/*
 * Describes a podcast; description, permalink and primary category may be null, secondary
 * categories never.
 */
package de.jalriro.audionow.domain.model

data class PodcastDetails(
    val uid: String,
    val title: String,
    val color: String,
    val imageUrl: String,
    val description: String?,
    val permalink: String?,
    val primaryCategory: String?,
    val secondaryCategories: List<String>
)
