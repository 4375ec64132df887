/*
 * Loads explore content once, when the view model is created, and turns clicks on that content
 * into one-shot events for the fragment. A Podcast leads to podcast navigation and a
 * CategoryTeaser leads to category navigation. A Stream is turned into a PlayableItem, its id is
 * saved to history, and then a play event is posted. Load failures are tracked and reported to
 * Crashlytics, and in that case no content is set.
 */
package de.jalriro.audionow.ui.features.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.domain.model.ExploreDetails.CategoryTeaser
import de.jalriro.audionow.domain.model.ExploreDetails.Hero
import de.jalriro.audionow.domain.model.MediaDetail
import de.jalriro.audionow.domain.model.MediaDetail.Podcast
import de.jalriro.audionow.domain.model.MediaDetail.Stream
import de.jalriro.audionow.domain.usecases.explore.GetExploreContentUseCase
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.model.PlayableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreViewModel(private val tracker: Tracker,
                       private val getExploreContentUseCase: GetExploreContentUseCase,
                       private val saveHistoryUseCase: SaveHistoryUseCase) : ViewModel() {
    sealed class Event {
        data class PlayStream(val playableItem: PlayableItem) : Event()
        data class NavigateToPodcast(val mediaId: String) : Event()
        data class NavigateToCategoryList(val categoryId: String) : Event()
    }

    /**
     * The fragment observes this to play streams or navigate; posted values arrive on the main
     * thread.
     */
    val events = SingleLiveEvent<Event>()

    private val _content = MutableLiveData<List<ExploreDetails>>()
    /**
     * Returns the same object as _content.
     */
    val contentList: MutableLiveData<List<ExploreDetails>> get() = _content

    init {
        // Starting the load in init means it runs once per view model instance, not once per view.
        getContent()
    }

    /**
     * Hero items are unwrapped to their media detail. A Hero that holds neither a Podcast nor a
     * Stream posts no event.
     */
    fun onItemClicked(detail: ExploreDetails) {
        when(detail) {
            is Hero -> {
                val mediaDetail = detail.mediaDetail
                if (mediaDetail is Podcast) {
                    events.postValue(Event.NavigateToPodcast(detail.mediaDetail.uid))
                } else if (mediaDetail is Stream) {
                    val playableItem = createPlayableItem(mediaDetail)
                    // The stream id is stored in history before the play event is posted.
                    saveHistoryUseCase.execute(playableItem.id)
                    events.postValue(Event.PlayStream(playableItem.apply {
                        primaryCategory = detail.mediaDetail.primaryCategory
                    }))
                }
            }
            is CategoryTeaser -> {
                // The category teaser navigates by the uid of its category details.
                events.postValue(Event.NavigateToCategoryList(detail.categoryDetails.uid))
            }
            else -> {
                // Any ExploreDetails type other than Hero or CategoryTeaser is rejected with an
                // exception rather than ignored.
                throw Exception("Only Hero and CategoryTeaser are allowed")
            }
        }
    }

    /**
     * Slider items arrive as a plain MediaDetail and follow the same Podcast or Stream rules as a
     * Hero.
     */
    fun onItemInSliderClicked(mediaDetail: MediaDetail) {
        if (mediaDetail is Podcast) {
            events.postValue(Event.NavigateToPodcast(mediaDetail.uid))
        } else if (mediaDetail is Stream) {
            val playableItem = createPlayableItem(mediaDetail)
            saveHistoryUseCase.execute(playableItem.id)
            events.postValue(Event.PlayStream(playableItem.apply {
                primaryCategory = mediaDetail.primaryCategory
            }))
        }
    }

    private fun getContent() {
        // The Main dispatcher is used because assigning LiveData.value has to happen on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                getExploreContentUseCase.execute()
            }.onSuccess { contentList ->
                tracker.trackExploreDataFetched()
                tracker.trackMenuOpen()
                // Null entries are dropped, so [a, null, b] is published as [a, b].
                _content.value = contentList.filterNotNull()
            }.onFailure {
                // The message may be null; nothing is assigned to _content, so observers keep
                // whatever value they had.
                tracker.trackExploreDataNotFetched(it.message)
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    private fun createPlayableItem(mediaDetail: Stream): PlayableItem {
        // Every stream item gets duration 0L and the large image URL as its artwork.
        return PlayableItem(
            id = mediaDetail.uid,
            title = mediaDetail.title,
            subtitle = mediaDetail.subtitle,
            duration = 0L,
            mediaURI = mediaDetail.mediaURI,
            artURL = mediaDetail.imageUrlBig,
            type = PlayableItem.MediaType.TYPE_AUDIO_STREAM,
            primaryCategory = mediaDetail.primaryCategory
        )
    }

    companion object {
        val TAG = ExploreViewModel::class.java.name
    }
}
