package de.jalriro.audionow.ui.features.podcast.show

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PageKeyedDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.model.DownloadState
import de.jalriro.audionow.domain.model.EpisodeListItem
import de.jalriro.audionow.domain.model.PodcastSettings
import de.jalriro.audionow.domain.model.PodcastSettings.PodcastFilter
import de.jalriro.audionow.domain.model.PodcastSettings.PodcastSort
import de.jalriro.audionow.domain.usecases.podcast.GetEpisodesUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastSettingsUseCase
import de.jalriro.player.DmhPlayer
import de.jalriro.player.datasources.playback.dto.ProgressState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads a podcast's episodes page by page, in the order and with the filter stored for the podcast
 * when the list loads. Newest first follows the pages as the server sends them; oldest first loads
 * every page and sorts them by date. A page that the filter leaves empty is skipped.
 */
class EpisodesPagedKey(
    private val podcastId: String,
    private val getEpisodesUseCase: GetEpisodesUseCase,
    private val getPodcastSettingsUseCase: GetPodcastSettingsUseCase,
    private val player: DmhPlayer
) : PageKeyedDataSource<Int, EpisodeListItem>(), CoroutineScope {

    companion object {
        /**
         * The first page is requested without a page number.
         */
        private const val FIRST_PAGE = 0
        private val DEFAULT_SETTINGS = PodcastSettings(PodcastSort.NEWEST, PodcastFilter.ALL)
    }

    /**
     * Loads start on the main thread, where the stored settings and states are observed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var loadedSettings = DEFAULT_SETTINGS

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, EpisodeListItem>
    ) {
        launch {
            try {
                // Read once before the first page: load and passesFilter use these settings for
                // every later page, and hasNewSettings compares against them.
                loadedSettings = storedSettings()
                val page = load(FIRST_PAGE)
                // There is never a page before the first. The next key is null when oldest first
                // has loaded everything or the server sent no further page.
                callback.onResult(page.first, null, page.second)
            } catch (e: Throwable) {
                // A failure in the settings or any page ends the list: an empty page with no next
                // key, so paging asks for nothing more.
                FirebaseCrashlytics.getInstance().recordException(e)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, EpisodeListItem>) {
        launch {
            try {
                val page = load(params.key)
                callback.onResult(page.first, page.second)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // A null key stops paging after a failed page.
                callback.onResult(emptyList(), null)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, EpisodeListItem>) {
        // No backward traversal needed.
    }

    /**
     * True when the order or filter stored for the podcast is no longer the one the list was
     * loaded with.
     */
    suspend fun hasNewSettings(): Boolean = storedSettings() != loadedSettings

    /**
     * The episodes from pageNumber on that pass the filter, and the page to load after them.
     */
    private suspend fun load(pageNumber: Int): Pair<List<EpisodeListItem>, Int?> {
        val episodes = mutableListOf<EpisodeListItem>()
        // A newest-first page that the filter leaves empty is passed over, because the loop goes
        // on while nothing has been collected.
        var nextPage: Int? = pageNumber
        // Newest first stops at the first page with episodes left; oldest first needs them all.
        while (nextPage != null && (episodes.isEmpty() || loadedSettings.podcastSort == PodcastSort.OLDEST)) {
            val page = getEpisodesUseCase.execute(podcastId, nextPage)
            episodes.addAll(page.episodes.filter { passesFilter(it) })
            nextPage = page.nextPage
        }
        return if (loadedSettings.podcastSort == PodcastSort.OLDEST) {
            // Oldest first hands over everything at once, so no key follows it. Episodes with the
            // same date keep the order they came in.
            Pair(episodes.sortedBy { it.publishedDate }, null)
        } else {
            // Null only when the server had no page after the last one read.
            Pair(episodes, nextPage)
        }
    }

    private suspend fun passesFilter(episode: EpisodeListItem): Boolean {
        return when (loadedSettings.podcastFilter) {
            PodcastFilter.ALL -> true
            PodcastFilter.NOT_PLAYED -> player.getProgressState(episode.uid) == ProgressState.NOT_STARTED
            PodcastFilter.DOWNLOADED -> episode.downloadState.firstValue() == DownloadState.SAVED
        }
    }

    private suspend fun storedSettings(): PodcastSettings {
        // A podcast without stored settings has the defaults.
        return getPodcastSettingsUseCase.execute(podcastId).firstValue() ?: DEFAULT_SETTINGS
    }

    /**
     * Suspends until the LiveData has a value and never resumes if it has none. The observer is
     * removed before resuming, so resume runs only once. observeForever needs the main thread,
     * which coroutineContext gives.
     */
    private suspend fun <T> LiveData<T>.firstValue(): T = suspendCoroutine { continuation ->
        observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                continuation.resume(value)
            }
        })
    }
}
