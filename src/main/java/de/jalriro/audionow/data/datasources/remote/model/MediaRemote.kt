/*
 * Holds one remote media entry. Every field is nullable with a null default, so an absent key
 * simply leaves that property null.
 */
package de.jalriro.audionow.data.datasources.remote.model

data class MediaRemote(
    val author: String? = null,
    val categories: List<String>? = null,
    val episodes: Int? = null,
    val feedAuthor: String? = null,
    val imageInfo: ImageInfo? = null,
    val mainCategory: String? = null,
    val permalink: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val type: String? = null,
    val uid: String? = null
)
