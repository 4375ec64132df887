/*
 * Models the remote app payload as items that each wrap optional explore, search and user pages,
 * and flattens those items into lists of categories and media objects. getCategoryRemoteList and
 * getMediaObjectRemoteList each walk items on their own and skip null pages. toRealm hands the
 * whole items list to AppObjectRealm.
 */
package de.jalriro.audionow.data.datasources.remote.model

import de.jalriro.audionow.data.realm.AppObjectRealm
import de.jalriro.audionow.data.realm.RealmString
import io.realm.RealmList
import java.util.Date

data class AppRemote(
    val items: List<BaseSectionRemote>
) {
    /**
     * Nothing here checks that type matches which page is set, so the flattening functions read
     * whichever pages are non-null. date is a var and can be assigned after construction.
     */
    data class BaseSectionRemote(
        val type: String,
        val explorePage: ExplorePageRemote?,
        val searchPage: List<CategoryGroupRemote>?,
        val userPage: UserPageRemote?,
        var date: Date?
    )

    data class ExplorePageRemote(
        val content: List<SectionRemote>
    )

    data class SectionRemote(
        val color: String,
        val section: List<SubSectionRemote>
    )

    data class SubSectionRemote(
        val categoryTeaser: CategoryRemote,
        val hero: MediaObjectRemote?,
        val slider: List<MediaObjectRemote>?,
        val sliderBlock: List<MediaObjectRemote>?,
        val title: String,
        val type: String
    )

    data class MediaObjectRemote(
        val type: String,
        val podcast: PodcastRemote?,
        val audioStream: AudioStreamRemote?
    )

    data class CategoryRemote(
        val imageInfo: ImageInfo,
        val title: String? = null,
        val uid: String? = null,
    ) {
        /**
         * podcastIds is declared outside the constructor, so equals, hashCode and copy ignore it,
         * and a copy starts with an empty list.
         */
        var podcastIds: RealmList<RealmString> =
            RealmList()
    }

    data class CategoryGroupRemote(
        val categories: List<CategoryRemote> = emptyList(),
        val title: String? = null,
    )

    data class UserPageRemote(
        val id: String? = null,
        val items: List<SettingsDataRemote> = emptyList()
    )

    data class SettingsDataRemote(
        val subtitle: String? = null,
        val title: String? = null,
        val url: String? = null
    )

    fun getCategoryRemoteList(): List<CategoryRemote> {
        val result = mutableListOf<CategoryRemote>()
        for (item in items) {
            // For each item, explore teasers come first, then search categories, and duplicates
            // are kept. For example, two sub-sections plus one search group of three categories
            // yield five entries.
            val explore =
                item.explorePage?.content
                    ?.flatMap { it.section }
                    ?.mapNotNull { it.categoryTeaser }
                    .orEmpty()

            val search = item.searchPage
                ?.flatMap { it.categories }
                .orEmpty()
            result.addAll(explore + search)
        }
        return result
    }

    fun getMediaObjectRemoteList(): List<MediaObjectRemote> {
        val result = mutableListOf<MediaObjectRemote>()
        for (item in items) {
            val explore = item.explorePage?.content
                ?.flatMap { it.section }
                ?.flatMap {
                    // Each sub-section gives its hero, then slider, then sliderBlock, and absent
                    // parts add nothing. A hero plus two slider entries gives three.
                    listOfNotNull(it.hero) +
                            (it.slider.orEmpty()) +
                            (it.sliderBlock.orEmpty())
                }.orEmpty()

            result.addAll(explore)
        }
        return result
    }

    /**
     * Converts an instance of [AppRemote] to an instance of [AppObjectRealm].
     *
     * @return An instance of [AppObjectRealm] that corresponds to the current [AppRemote] instance.
     */
    fun toRealm(): AppObjectRealm {
        return AppObjectRealm(
            items,
        )
    }

}
