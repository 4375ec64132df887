/*
 * Drives a search screen. onSearch records the query and pushes it into searchTerm, which
 * switchMap turns into a fresh paged list from the shared key factory. Boundary callbacks on each
 * list move searchState from LOADING to NO_RESULTS or SHOW_RESULTS, so the UI observes search and
 * searchState together. Clicks on results become one-shot events: either navigation to a podcast,
 * or playback of a stream that is first saved to history.
 */
package de.jalriro.audionow.ui.features.search.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.SearchPage
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.ui.util.PagedSearchKeyFactory
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.model.PlayableItem

import kotlinx.coroutines.launch

class SearchViewModel(
    private val tracker: Tracker,
    private val pagedKeyFactory: PagedSearchKeyFactory<Int, SearchPage.SearchMedia>,
    private val saveHistoryUseCase: SaveHistoryUseCase
) : ViewModel() {

    /**
     * Only onSearch writes this, and each new value rebuilds the paged list below.
     */
    private val searchTerm = MutableLiveData<String>()

    sealed class Event {
        data class NavigateToPodcast(val podcastId: String) : Event()
        data class PlayStream(val playableItem: PlayableItem) : Event()
    }

    enum class SearchState {
        NO_RESULTS, LOADING, SHOW_RESULTS, NOT_SEARCHING
    }

    /**
     * The one factory is reused, and its query is replaced before each build. Observers of search
     * are switched over to the list built for the latest term.
     */
    private val _searchPages = Transformations.switchMap(searchTerm) { term ->
        pagedKeyFactory.setSearchQuery(term)

        LivePagedListBuilder(pagedKeyFactory, config)
            .setBoundaryCallback(object :
                PagedList.BoundaryCallback<SearchPage.SearchMedia>() {
                // Fires when the first load for a term returns no items.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    searchState.postValue(SearchState.NO_RESULTS)
                }

                // Fires once a first item is available, which replaces the LOADING state set by
                // onSearch.
                override fun onItemAtFrontLoaded(itemAtFront: SearchPage.SearchMedia) {
                    super.onItemAtFrontLoaded(itemAtFront)
                    searchState.postValue(SearchState.SHOW_RESULTS)
                }
            })
            .build()
    }

    val events = SingleLiveEvent<Event>()

    /**
     * Holds NOT_SEARCHING until the first search. After that, only onSearch and the boundary
     * callbacks change it.
     */
    var searchState = MutableLiveData<SearchState>(SearchState.NOT_SEARCHING)

    val search: LiveData<PagedList<SearchPage.SearchMedia>>
        get() = _searchPages

    fun onSearch(newText: String) {
        // LOADING is posted ahead of the term, so the new list's callbacks can later overwrite it
        // with a result state.
        searchState.postValue(SearchState.LOADING)
        tracker.trackSearch(newText)
        searchTerm.postValue(newText)
    }

    /**
     * Result types other than Podcast and Stream are ignored.
     */
    fun onMediaClicked(searchMedia: SearchPage.SearchMedia) {
        if (searchMedia is SearchPage.SearchMedia.Podcast) {
            events.postValue(Event.NavigateToPodcast(searchMedia.uid))
        } else if (searchMedia is SearchPage.SearchMedia.Stream) {
            viewModelScope.launch {
                // If building the item throws, the error goes to Crashlytics and no event is
                // posted.
                runCatching {
                    PlayableItem(
                        id = searchMedia.uid,
                        title = searchMedia.title,
                        subtitle = searchMedia.subtitle,
                        duration = 0L,
                        mediaURI = searchMedia.mediaURI,
                        artURL = searchMedia.imageUrlBig,
                        type = PlayableItem.MediaType.TYPE_AUDIO_STREAM,
                        primaryCategory = searchMedia.primaryCategory
                    )
                }.onSuccess {
                    // The stream's uid is saved to history before playback is requested.
                    saveHistoryUseCase.execute(it.id)
                    events.postValue(Event.PlayStream(it))
                }.onFailure {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }


    companion object {
        val TAG: String = SearchViewModel::class.java.name

        /**
         * Page size and prefetch distance are both 50, so the next page is requested once
         * scrolling comes within 50 items of the loaded end, about one page ahead.
         */
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(50)
            .setPrefetchDistance(50)
            .build()
    }
}
