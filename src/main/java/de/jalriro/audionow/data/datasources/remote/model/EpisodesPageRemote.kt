package de.jalriro.audionow.data.datasources.remote.model

import com.google.gson.annotations.SerializedName

import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm
import de.jalriro.audionow.data.realm.RealmString
import de.jalriro.audionow.ui.util.Utils

import io.realm.RealmList

data class EpisodesPageRemote(
    val data: List<Episodes>? = null,
    val meta: Meta? = null
) {

    data class Episodes(
        @SerializedName("uid") val uid: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val author: String?,
        val guest: List<String>?,
        @SerializedName("isExplicit") val isExplicit: Boolean,
        val mediaURL: String,
        val duration: Int,
        val fileSize: Int,
        val publicationDate: String,
        val dateModified: String,
        val permalink: String
    ) {

        /**
         * Builds the stored episode for the given podcast id, since the page item carries no
         * podcast id of its own. Both dates go through Utils.parseIso8601Date, and fileSize is
         * stored in megabytes, as for a single episode.
         */
        fun toDb(podcastId: String) = EpisodeObjectRealm(
            id = uid,
            podcastId = podcastId,
            title = title,
            desc = description,
            published = Utils.parseIso8601Date(publicationDate),
            modified = Utils.parseIso8601Date(dateModified),
            permalink = permalink,
            mediaObjectRealm = null,
            subtitle = subtitle,
            authorId = null,
            duration = duration,
            fileSize = fileSize / 1024 / 1024, // Convert bytes to mb
            isExplicit = isExplicit,
            guests = guest?.fold(RealmList()) { acc: RealmList<RealmString>, it -> acc.add(RealmString(it)); acc } ?: RealmList(),
            mediaURL = mediaURL
        )
    }
}
