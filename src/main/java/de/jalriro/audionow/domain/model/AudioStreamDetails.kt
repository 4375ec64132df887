/*
 * Display data for one audio stream; only the permalink may be null.
 */
package de.jalriro.audionow.domain.model

data class AudioStreamDetails(
    val uid: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val permalink: String?
)
