/*
 * Builds the explore screen's content from stored explore sections, resolving media ids into
 * MediaDetail values and keeping a play history. getExploreContent walks the sections in stored
 * order. It turns each entry into an ExploreDetails variant tinted with the section color, sorts
 * the section's entries and appends a SectionEnd separator. Media lookups go through
 * mediaDataSource and initMediaDetail, which reports records of unknown type or without a stream
 * URL to Crashlytics and returns null for them, so such items are dropped from lists. History
 * comes from historyDataSource as LiveData.
 */
package de.jalriro.audionow.data.repository

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.db.ExploreDataSource
import de.jalriro.audionow.data.datasources.db.HistoryDataSource
import de.jalriro.audionow.data.datasources.db.MediaDataSource
import de.jalriro.audionow.data.datasources.db.model.MediaObjectRealm
import de.jalriro.audionow.data.realm.RealmString
import de.jalriro.audionow.domain.model.CategoryDetail
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.domain.repositories.ExploreRepository
import io.realm.RealmList

class ExploreRepositoryImpl(
    private val exploreDataSource: ExploreDataSource,
    val mediaDataSource: MediaDataSource,
    private val historyDataSource: HistoryDataSource
) : ExploreRepository {
    /**
     * Converts the history LiveData to a Flow, hands it with this repository to
     * ExploreRepositoryImplGetHistoryInlinedMapClosure, and turns that result back into LiveData,
     * so callers observe emissions rather than a single snapshot.
     */
    override suspend fun getHistory(): LiveData<List<MediaDetail>> {
        val historyFlow = historyDataSource.getHistoryLive().asFlow()
        return ExploreRepositoryImplGetHistoryInlinedMapClosure(historyFlow, this).asLiveData()
    }

    /**
     * Passes the id straight to historyDataSource.addAtStart; no ordering or deduplication happens
     * here.
     */
    override fun saveHistory(id: String) {
        historyDataSource.addAtStart(id)
    }

    /**
     * Sections keep the order getExploreSections returned; only entries within one section are
     * reordered.
     */
    override suspend fun getExploreContent(): List<ExploreDetails> {
        val exploreList: MutableList<ExploreDetails> = mutableListOf()
        val exploreSections = exploreDataSource.getExploreSections()

        exploreSections.forEach { section ->

            val color = section.color

            // Collects this section's entries of every kind before sorting, so sorting never mixes
            // entries across sections.
            val sectionAdd: MutableList<ExploreDetails> = mutableListOf()

            // Every entry kind below parses the section color with Color.parseColor, which throws
            // IllegalArgumentException on an unparseable string and aborts the whole build. Hero
            // resolves a single id, and its mediaDetail is null when the record is missing or
            // rejected.
            section.heroSectionObjectRealm.map {
                ExploreDetails.Hero(
                    index = it.getIndex(),
                    color = Color.parseColor(color),
                    type = it.type,
                    mediaDetail = getMediaDetail(it.mediaItemId)
                )
            }.let { sectionAdd.addAll(it) }

            // Slider and SliderBlock resolve their ids through getMediaDetails, so rejected or
            // unknown ids are silently left out and the list may be shorter than mediaItemIds.
            section.sliderSectionObjectRealm.map {
                ExploreDetails.Slider(
                    index = it.index,
                    title = it.title,
                    color = Color.parseColor(color),
                    type = it.type,
                    mediaDetails = getMediaDetails(it.mediaItemIds)
                )
            }.let { sectionAdd.addAll(it) }

            // LastPlayed ignores stored ids and gets a fresh history LiveData from getHistory for
            // each such entry.
            section.lastPlayedSectionObjectRealms.map {
                ExploreDetails.LastPlayed(
                    index = it.getIndex(),
                    title = it.title,
                    color = Color.parseColor(color),
                    type = it.type,
                    mediaDetails = getHistory()
                )
            }.let { sectionAdd.addAll(it) }

            section.sliderBlockSectionObjectRealm.map {
                ExploreDetails.SliderBlock(
                    index = it.index,
                    title = it.title,
                    color = Color.parseColor(color),
                    type = it.type,
                    mediaDetails = getMediaDetails(it.mediaItemIds)
                )
            }.let { sectionAdd.addAll(it) }

            // The category's own color comes from the first entry of colorString, independent of
            // the section color.
            section.categoryTeaserObjectRealm.map {
                ExploreDetails.CategoryTeaser(
                    index = it.index,
                    title = it.title,
                    color = Color.parseColor(color),
                    type = it.type,
                    categoryDetails = CategoryDetail(
                        uid = it.categoryObjectRealm.id,
                        title = it.categoryObjectRealm.title,
                        color = Color.parseColor(it.categoryObjectRealm.colorString[0]),
                        imageURL = it.categoryObjectRealm.size256
                    )
                )
            }.let { sectionAdd.addAll(it) }

            // Sorting is skipped for zero or one entry; the order comes from
            // ExploreRepositoryImplClosure built with this repository.
            if (sectionAdd.size > 1) sectionAdd.sortWith(
                ExploreRepositoryImplClosure(this)
            )

            // Every section but the last ends with a separator blending into the next section's color
            if (exploreSections.indexOf(section) != exploreSections.lastIndex) {
                // The next section's color becomes the separator's second color. The SectionEnd
                // reuses this section's index and is added after sorting, so it stays last in the
                // section.
                val next = exploreSections[exploreSections.indexOf(section) + 1]

                sectionAdd.add(
                    ExploreDetails.SectionEnd(
                        index = section.index,
                        firstColor = Color.parseColor(section.color),
                        secondColor = Color.parseColor(next.color),
                        type = "sectionEnd",
                    )
                )
            }

            exploreList.addAll(sectionAdd)
        }

        return exploreList
    }

    fun selector(explore: ExploreDetails) = explore.index

    /**
     * Returns null both when no record has this id and when initMediaDetail rejects the record.
     */
    private suspend fun getMediaDetail(mediaItemId: String) =
        mediaDataSource.get(mediaItemId)
            ?.let { initMediaDetail(it) }

    /**
     * Builds the id query by calling toString on each RealmString, then drops records that
     * initMediaDetail turns into null.
     */
    private suspend fun getMediaDetails(mediaItemIds: RealmList<RealmString>) =
        mediaDataSource.getAllById(mediaItemIds.map { it.toString() }).mapNotNull {
            initMediaDetail(it)
        }

    /**
     * Chooses the variant by exact type string; any other value is reported to Crashlytics and
     * yields null, so callers must handle null results.
     */
    fun initMediaDetail(mediaObjectRealm: MediaObjectRealm) = when (mediaObjectRealm.type) {

        "de.dmhhub.audionow.AUDIOSTREAM" ->
            try {
                // A stream needs mediaURLMedium; when it is null the thrown exception is caught
                // below, so the record is reported and becomes null instead of failing the caller.
                MediaDetail.Stream(
                    uid = mediaObjectRealm.id,
                    title = mediaObjectRealm.title,
                    subtitle = mediaObjectRealm.subtitle,
                    primaryCategory = mediaObjectRealm.primaryCategory,
                    secondaryCategory = mediaObjectRealm.secondaryCategory?.toList() ?: emptyList(),
                    imageURL = mediaObjectRealm.size256,
                    mediaURI = mediaObjectRealm.mediaURLMedium
                        ?: throw Exception("MediaObjectRealm mediaURLMedium is null | $mediaObjectRealm"),
                    imageUrlBig = mediaObjectRealm.size512
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

        "de.dmhhub.audionow.PODCAST" ->
            try {
                // A podcast without episodeCount gets numberOfPodcasts 0; the catch covers
                // exceptions raised while reading the record or building the object.
                MediaDetail.Podcast(
                    uid = mediaObjectRealm.id,
                    title = mediaObjectRealm.title,
                    subtitle = mediaObjectRealm.subtitle,
                    primaryCategory = mediaObjectRealm.primaryCategory,
                    secondaryCategory = mediaObjectRealm.secondaryCategory?.toList() ?: emptyList(),
                    imageURL = mediaObjectRealm.size256,
                    numberOfPodcasts = mediaObjectRealm.episodeCount ?: 0
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

        else -> {
            // The message includes the record's string form, so the report shows which object had
            // the unknown type.
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("media type unknown | $mediaObjectRealm"))
            null
        }
    }

}
