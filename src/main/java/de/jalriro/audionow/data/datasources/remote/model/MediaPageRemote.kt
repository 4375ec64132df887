/*
 * Models one page of remote media results: a nullable list of media entries plus paging meta,
 * where each entry can turn itself into its database form.
 */
package de.jalriro.audionow.data.datasources.remote.model

import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm

data class MediaPageRemote (
    val data: List<Media>? = null,
    val meta: Meta? = null
) {
    data class Media (
        val uid: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val imageInfo: ImageInfo? = null,
        val mediaURLs: MediaURLs? = null,
        val episodes: Int? = null,
        val mainCategory: String? = null,
        val categories: List<String>? = null,
        val author: String? = null,
        val feedAuthor: String? = null,
        val permalink: String? = null,
        val type: String? = null
    ) {
        /**
         * Hands this whole entry to the MediaObjectRealm constructor; the annotation declares to
         * Java callers that the conversion can throw.
         */
        @Throws(Exception::class)
        fun toRealm(): MediaObjectRealm {
            return MediaObjectRealm(this)
        }
    }
}
