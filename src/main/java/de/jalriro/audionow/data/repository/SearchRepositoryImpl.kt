/*
 * Fetches one page of remote search results, hands each podcast or audio stream entry to its local
 * data source, and maps the valid entries into a domain SearchPage with the next page number to
 * request. getMediaSearchPage drives the whole path: remote fetch, pagination check, then a branch
 * on each entry's type string that saves, validates required fields and converts. Entries that
 * fail any step are reported to Crashlytics and logged rather than thrown, so one bad entry does
 * not abort the page.
 */
package de.jalriro.audionow.data.repository

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.data.datasources.db.AudioStreamDataSource
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.remote.SearchRemoteDataSource
import de.jalriro.audionow.domain.model.SearchPage
import de.jalriro.audionow.domain.repositories.SearchRepository

class SearchRepositoryImpl(
        private val searchRemoteDataSource: SearchRemoteDataSource,
        private val podcastDataSource: PodcastDataSource,
        private val audioStreamDataSource: AudioStreamDataSource
) : SearchRepository {

    companion object {
        val TAG: String = SearchRepositoryImpl::class.java.name
    }

    /**
     * Errors from the remote fetch itself are not caught here and reach the caller; only failures
     * inside a single entry are swallowed.
     */
    override suspend fun getMediaSearchPage(searchTerm: String, pageNumber: Int): SearchPage {
        val searchPage = searchRemoteDataSource.getSearchMediaPage(searchTerm, pageNumber)
        // The next page is current_page + 1 while pages remain: page 2 of 5 gives 3, page 5 of 5
        // gives null, and a response without meta or pagination also gives null.
        val nextPageNumber = searchPage.meta?.pagination?.let {
            if (it.current_page < it.total_pages) {
                it.current_page + 1
            } else {
                null
            }
        }
        // Holds only the entries that passed, in the order the response listed them.
        val list: MutableList<SearchPage.SearchMedia> = mutableListOf()
        searchPage.data?.forEach {
            // The type string picks the domain subtype; any other value, including null, drops the
            // entry.
            val searchMedia = when (it.type) {
                "audioStream" -> {
                    try {
                        // The entry is passed to saveAudioStream before its fields are checked, so
                        // an entry dropped below for a missing field has still been handed to the
                        // data source.
                        audioStreamDataSource.saveAudioStream(it.toRealm())
                        // The first null among uid, title, subtitle, medium URL and both image
                        // sizes throws, and the catch turns it into a skipped entry; categories
                        // default to an empty list.
                        SearchPage.SearchMedia.Stream(
                                uid = it.uid
                                        ?: throw Exception("AudioStream doesn't have an id | $searchPage"),
                                title = it.title
                                        ?: throw Exception("AudioStream doesn't have a title | $searchPage"),
                                subtitle = it.subtitle
                                        ?: throw Exception("AudioStream doesn't have a subtitle | $searchPage"),
                                mediaURI = it.mediaURLs?.medium
                                        ?: throw Exception("AudioStream doesn't have a medium media URL | $searchPage"),
                                imageURL = it.imageInfo?.url?.size256
                                        ?: throw Exception("AudioStream doesn't have a 256 image URL | $searchPage"),
                                imageUrlBig = it.imageInfo?.url?.size768
                                        ?: throw Exception("AudioStream doesn't have a 768 image URL | $searchPage"),
                                primaryCategory = it.mainCategory,
                                secondaryCategory = it.categories ?: listOf()
                        )
                    } catch (e: Exception) {
                        // Catches failures from the save call too; the branch yields null so the
                        // loop moves on.
                        FirebaseCrashlytics.getInstance().recordException(NullPointerException("Search fails for term:$searchTerm page:$pageNumber id:${it.uid}: ${e.message}"))
                        Log.e(TAG, "id: $it.id ${e.message}")
                        null
                    }
                }
                "podcast" -> {
                    try {
                        podcastDataSource.savePodcast(it.toRealm())
                        // Podcasts require uid, title, the 256 image URL and episodes, but no
                        // subtitle, media URL or large image.
                        SearchPage.SearchMedia.Podcast(
                                uid = it.uid
                                        ?: throw Exception("Podcast doesn't have an id  | $searchPage"),
                                title = it.title
                                        ?: throw Exception("Podcast doesn't have a title | $searchPage"),
                                imageURL = it.imageInfo?.url?.size256
                                        ?: throw Exception("Podcast doesn't have a 256 image URL | $searchPage"),
                                episodes = it.episodes
                                        ?: throw Exception("Podcast doesn't have episodes | $searchPage"),
                                primaryCategory = it.mainCategory,
                                secondaryCategory = it.categories ?: listOf()
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(NullPointerException("Search fails for term:$searchTerm page:$pageNumber id:${it.uid}: ${e.message}"))
                        Log.e(TAG, "id: $it.id ${e.message}")
                        null
                    }
                }
                else -> {
                    FirebaseCrashlytics.getInstance()
                            .recordException(NullPointerException("Search fails for term:$searchTerm page:$pageNumber id:${it.uid}: Media doesn't have type"))
                    Log.e(TAG, "id: $it.id Media doesn't have type")
                    null
                }
            }
            searchMedia?.let { list.add(searchMedia) }
        }

        // The list can be empty, when data is null or every entry failed, and still carries the
        // next page number.
        return SearchPage(list, nextPageNumber)
    }
}
