/*
 * Resolves category titles from the local database and builds paged category listings from the
 * remote source, saving each listed item locally while converting it. getCategoryTitle reads only
 * the category data source and throws one exception for a missing category and another for a
 * missing or empty title. getCategoryPage fetches one remote page and works out the next page
 * number from its pagination data. It then maps each entry, by its type string, to a domain Stream
 * or Podcast. Entries that fail to convert are reported to Crashlytics and dropped, so one bad
 * entry does not fail the whole page.
 */
package de.jalriro.audionow.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.data.datasources.db.AudioStreamDataSource
import de.jalriro.audionow.data.datasources.db.CategoryDataSource
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.remote.CategoryRemoteDataSource
import de.jalriro.audionow.domain.model.CategoryPage
import de.jalriro.audionow.domain.repositories.CategoryRepository

class CategoryRepositoryImpl(
    private val categoryDataSource: CategoryDataSource,
    private val categoryRemoteDataSource: CategoryRemoteDataSource,
    private val podcastDataSource: PodcastDataSource,
    private val audioStreamDataSource: AudioStreamDataSource,
) : CategoryRepository {

    override suspend fun getCategoryTitle(categoryId: String): String {
        val category = categoryDataSource.getCategory(categoryId)
        // The title check throws inside let, so a category that exists but has a null or empty
        // title never reaches the outer elvis and is not reported as missing.
        val title = category?.let { category ->
            category.title?.takeIf { it.isNotEmpty() }
                ?: throw CategoryRepository.CategoryTitleNotSetException("Der Title der Kategorie mit der id $categoryId ist in der Datenbank nicht gesetzt. | $category")
        }
            ?: throw CategoryRepository.CategoryNotExistingException("Die Kategorie mit der id $categoryId ist in der Datenbank nicht vorhanden. | $this")
        return title
    }

    override suspend fun getCategoryPage(
        categoryId: String,
        pageNumber: Int
    ): CategoryPage {
        // nextPage is the current page plus one only while pages remain: current_page 2 of
        // total_pages 5 gives 3. Page 5 of 5, or missing meta or pagination, gives null.
        return categoryRemoteDataSource.getCategoryPage(categoryId, pageNumber).let { remotePage ->
            val page = remotePage.meta?.pagination?.takeIf {
                it.current_page < it.total_pages
            }?.let {
                it.current_page + 1
            }
            CategoryPage(
                results = remotePage.data?.mapNotNull {
                    if (it.type == "audioStream") {
                        try {
                            // The entry is converted with toRealm and passed to saveAudioStream
                            // before any field is checked, so an entry rejected below has still
                            // been handed to the save call.
                            val audioStream = it.toRealm().let { realm ->
                                audioStreamDataSource.saveAudioStream(realm)
                                it.audioStream
                            }
                            audioStream?.let {
                                // Every required field throws on null, and the catch below turns
                                // that into a dropped entry. The !! on imageInfo and url only run
                                // after the size256 argument has succeeded, which already needed
                                // both to be non-null.
                                CategoryPage.Media.Stream(
                                    uid = audioStream.uid
                                        ?: throw Exception("AudioStream doesn't have an Id | $audioStream"),
                                    title = audioStream.title
                                        ?: throw Exception("AudioStream doesn't have a title | $audioStream"),
                                    subtitle = audioStream.subtitle
                                        ?: throw Exception("AudioStream doesn't have a subtitle | $audioStream"),
                                    mediaURI = audioStream.mediaURLs?.medium
                                        ?: throw Exception("AudioStream doesn't have a medium media URL | $audioStream"),
                                    imageURL = audioStream.imageInfo?.url?.size256
                                        ?: throw Exception("AudioStream doesn't have a 256 size image | $audioStream"),
                                    imageUrlBig = audioStream.imageInfo!!.url!!.size768
                                        ?: throw Exception("AudioStream doesn't have a 768 size image | $audioStream"),
                                    primaryCategory = audioStream.mainCategory,
                                    secondaryCategory = audioStream.categories ?: listOf()
                                )
                            }
                                ?: throw Exception("Media doesn't have an Audiostreeam | $remotePage")
                        } catch (e: Exception) {
                            // The exception is wrapped with the category id, page number, item uid
                            // and original message. Returning null removes the entry from the
                            // page.
                            FirebaseCrashlytics.getInstance().recordException(
                                NullPointerException(
                                    "Category page not found for id:$categoryId page:$pageNumber id:${
                                        it.audioStream?.uid ?: " id not available"
                                    }: ${e.message}"
                                )
                            )
                            null
                        }
                    } else if (it.type == "podcast") {
                        try {
                            // As with streams, the podcast is passed to savePodcast before its
                            // fields are checked.
                            val podcast = it.toRealm().let { realm ->
                                podcastDataSource.savePodcast(realm)
                                it.podcast
                            }
                            podcast?.let {
                                // Missing categories default to an empty list, but missing
                                // episodes reject the podcast just like a missing uid, title or
                                // 256 image.
                                CategoryPage.Media.Podcast(
                                    uid = podcast.uid ?: throw Exception("Podcast doesn't have an Id | $podcast"),
                                    title = podcast.title ?: throw Exception("Podcast doesn't have a title | $podcast"),
                                    imageURL = podcast.imageInfo?.url?.size256
                                        ?: throw Exception("Podcast doesn't have 256 size image | $podcast"),
                                    primaryCategory = podcast.mainCategory,
                                    secondaryCategory = podcast.categories ?: listOf(),
                                    episodes = podcast.episodes ?: throw Exception("Podcast doesn't have episodes | $podcast")
                                )
                            }
                                ?: throw Exception("Media doesn't have a Podcast | $remotePage")
                        } catch (e: Exception) {
                            // Unlike the stream branch, a missing podcast uid appears in the
                            // message as the text null.
                            FirebaseCrashlytics.getInstance().recordException(
                                NullPointerException(
                                    "Category page not found for id:$categoryId page:$pageNumber id:${it.podcast?.uid}: ${e.message}"
                                )
                            )
                            null
                        }
                    } else {
                        // Any type other than the two handled strings, including null, is logged
                        // with the podcast uid if there is one and then skipped.
                        FirebaseCrashlytics.getInstance().recordException(
                            NullPointerException(
                                "Category page not found for id:$categoryId page:$pageNumber id:${
                                    it.podcast?.uid ?: " id not available"
                                }: Media doesn't have type"
                            )
                        )
                        null
                    }
                } ?: listOf(),
                nextPage = page
            )
        }
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = CategoryRepositoryImpl::class.java.name
    }
}
