/*
 * Carries the non-null podcast fields an actions menu needs.
 */
package de.jalriro.audionow.domain.model

data class PodcastActionsMenuDetails(
    val uid: String,
    val title: String,
    val color: String,
    val imageUrl: String,
    val description: String,
)
