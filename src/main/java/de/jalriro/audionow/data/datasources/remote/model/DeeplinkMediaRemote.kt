/*
 * Models a deeplink lookup result with nested podcast or audio-stream data, both nullable, plus a
 * type string naming the kind.
 */
package de.jalriro.audionow.data.datasources.remote.model

data class DeeplinkMediaRemote(
    val podcast: Podcast?,
    val audioStream: AudioStream?,
    val type: String
){
    /**
     * Podcast fields as received; only mainCategory may be null.
     */
    data class Podcast(
        val author: String,
        val categories: List<String>,
        val episodes: Int,
        val feedAuthor: String,
        val imageInfo: ImageInfo,
        val mainCategory: String?,
        val permalink: String,
        val subtitle: String,
        val title: String,
        val uid: String
    )

    /**
     * Unlike AudioStreamRemote, description here is non-null and categories is a non-null list.
     */
    data class AudioStream(
        val categories: List<String>,
        val mainCategory: String?,
        val description: String,
        val imageInfo: ImageInfo,
        val mediaURLs: MediaURLs,
        val permalink: String,
        val subtitle: String,
        val title: String,
        val uid: String
    )
}
