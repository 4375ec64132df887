/*
 * Models one episode from the remote source together with the id of its podcast, and converts it
 * into the Realm object stored locally. toRealm copies the fields in order, parsing both date
 * strings and scaling the file size.
 */
package de.jalriro.audionow.data.datasources.remote.model

import com.google.gson.annotations.SerializedName

import de.jalriro.audionow.data.datasources.db.model.EpisodeObjectRealm
import de.jalriro.audionow.data.realm.RealmString
import de.jalriro.audionow.ui.util.Utils

import io.realm.RealmList

data class EpisodeRemote(
        val podcastID: String,
        val data: Data
) {
    /**
     * The JSON key "uid" is read into id, and permalink, author and guest may be null when absent.
     */
    data class Data(
            val permalink: String?,
            val dateModified: String,
            @SerializedName("uid") val id: String,
            val title: String,
            val subtitle: String,
            val description: String,
            val mediaURL: String,
            val publicationDate: String,
            val author: String?,
            val isExplicit: Boolean,
            val duration: Int,
            val fileSize: Int,
            val guest: List<String>?
    )


    /**
     * fileSize uses integer division, so 5,000,000 bytes gives 4882 and then 4 MB, and anything
     * under 1,048,576 bytes becomes 0.
     */
    fun toRealm() : EpisodeObjectRealm {
        /**
         * A null guest list yields an empty RealmList rather than null.
         */
        val guestsList = RealmList<RealmString>().also { realmList ->
            data.guest?.forEach { realmList.add(RealmString(it)) }
        }

        /**
         * The arguments are positional, so their order must match the EpisodeObjectRealm
         * constructor.
         */
        return EpisodeObjectRealm(
                data.id,
                podcastID,
                data.title,
                Utils.parseIso8601Date(data.publicationDate),
                Utils.parseIso8601Date(data.dateModified),
                data.description,
                data.mediaURL,
                data.permalink,
                null,
                data.subtitle,
                data.author,
                data.duration,
                data.fileSize / 1024 / 1024, // Convert bytes to mb
                data.isExplicit,
                guestsList
        )
    }
}
