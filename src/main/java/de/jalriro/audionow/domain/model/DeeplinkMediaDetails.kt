/*
 * Models what a deeplink resolves to as one of two variants, Podcast or AudioStream. Both repeat
 * the same descriptive, artwork, color and lightness fields and differ only in their extra fields.
 * Being sealed, a when over it can cover both cases without an else branch.
 */
package de.jalriro.audionow.domain.model

sealed class DeeplinkMediaDetails {
    /**
     * episodes defaults to null, so callers may leave it out.
     */
    data class Podcast(
        val permalink: String,
        val uid: String,
        val title: String,
        val subtitle: String,
        val size256: String,
        val size512: String,
        val size768: String,
        val color: List<String>,
        val lightness: Int,
        val episodes: Int? = null,
        val type: String,
    ) : DeeplinkMediaDetails()

    /**
     * Differs from Podcast only by the low, medium and high strings, and has no episodes field.
     */
    data class AudioStream(
        val permalink: String,
        val uid: String,
        val title: String,
        val subtitle: String,
        val size256: String,
        val size512: String,
        val size768: String,
        val color: List<String>,
        val lightness: Int,
        val type: String,
        val low: String,
        val medium: String,
        val high: String,
    ) : DeeplinkMediaDetails()
}
