/*
 * Backs a podcast detail screen for one podcast id. On creation it loads the podcast's details
 * into LiveData and records a view, while subscription state and a paged episode list come from
 * the injected use case and key factory. User actions are turned into Event values posted on
 * events for the view to handle. Subscribe, unsubscribe and play run as coroutines in
 * viewModelScope, and their failures are sent to Crashlytics rather than surfaced. Playing and
 * subscription tracking need the details to have loaded first.
 */
package de.jalriro.audionow.ui.features.podcast.show

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.EpisodeListItem
import de.jalriro.audionow.domain.model.PodcastDetails
import de.jalriro.audionow.domain.usecases.episode.GetNewestEpisodesUseCase
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastDetailsUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.util.PagedKeyFactory
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.model.PlayableItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PodcastViewModel internal constructor(
    private val podcastId: String,
    private val tracker: Tracker,
    private val unSubscribeUseCase: UnSubscribeUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val getPodcastDetailsUseCase: GetPodcastDetailsUseCase,
    private val getNewestEpisodesUseCase: GetNewestEpisodesUseCase,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    pagedKeyFactory: PagedKeyFactory<Int, EpisodeListItem>,
    private val saveHistoryUseCase: SaveHistoryUseCase,
) : ViewModel() {

    /**
     * Objects carry no data. The data classes carry the episode id or the prepared playable items.
     */
    sealed class Event {
        object Toggle: Event()
        object FilterClick: Event()

        data class EpisodeClick(val episodeId: String): Event()
        data class EpisodeMenuClick(val episodeId: String): Event()
        data class PlayEpisodes(
            val playableItems: List<PlayableItem>
        ) : Event()
    }

    /**
     * Each click handler below only posts an event here and does no other work.
     */
    val events = SingleLiveEvent<Event>()
    private var _podcastDetails = MutableLiveData<PodcastDetails>()

    /**
     * Subscription state comes straight from the use case and is never written by this class.
     * Subscribing or unsubscribing changes it only if the use case's source reflects the change.
     */
    private val _isSubscribed = getSubscriptionStateUseCase.execute(podcastId)
    /**
     * Uses the companion config, which is ready before any instance is built.
     */
    private val _episodePages = LivePagedListBuilder(pagedKeyFactory, config).build()

    /**
     * Must stay after the property declarations, since Kotlin runs initializers in order and the
     * launched load posts into _podcastDetails.
     */
    init {
        getPodcastDetails()
    }

    val isSubscribed: LiveData<Boolean>
        get() = _isSubscribed

    val episodes: LiveData<PagedList<EpisodeListItem>>
        get() = _episodePages

    /**
     * Hands out the same mutable instance the loader posts into.
     */
    val podcast: MutableLiveData<PodcastDetails>
        get() = _podcastDetails

    fun onFilter() {
        events.postValue(Event.FilterClick)
    }

    fun onItemClicked(episodeId: String) {
        events.postValue(Event.EpisodeClick(episodeId))
    }

    fun onItemMenuClicked(episodeId: String) {
        events.postValue(Event.EpisodeMenuClick(episodeId))
    }

    fun toggle() {
        events.postValue(Event.Toggle)
    }

    /**
     * If details are still null, a successful fetch is dropped without an event or a history
     * entry.
     */
    fun selectAndPlay(episodeListItem: EpisodeListItem) {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching { getNewestEpisodesUseCase.execute(episodeListItem.uid) }
                .onSuccess { episodes ->
                    _podcastDetails.value?.let { data ->
                        val playableItems: MutableList<PlayableItem> = episodes
                            .map { episode ->
                                episode.toPlayableItem().apply {
                                    // Each item is stamped with the podcast's id, title and
                                    // categories so the player knows its parent. Two episodes
                                    // yield two stamped items in the same order.
                                    parentId = data.uid
                                    parentTitle = data.title
                                    primaryCategory = data.primaryCategory
                                    secondaryCategories = data.secondaryCategories
                                }
                            }
                            .toMutableList()

                        // The event is posted before history is saved, so playback is requested
                        // even if saving is slow.
                        events.postValue(
                            Event.PlayEpisodes(
                                playableItems
                            )
                        )

                        saveHistoryUseCase.execute(data.uid)
                    }
                }
                .onFailure { error -> FirebaseCrashlytics.getInstance().recordException(error) }
        }
    }

    /**
     * Subscription state is not changed locally. Any update must come through the LiveData from
     * GetSubscriptionStateUseCase.
     */
    fun subscribe() {
        viewModelScope.launch {
            runCatching { subscribeUseCase.execute(podcastId, "de.dmhhub.audionow.PODCAST") }
                .onSuccess {
                    // If details have not finished loading when a subscribe succeeds, the
                    // subscription is not tracked.
                    _podcastDetails.value?.let { podcastDetails ->
                        tracker.trackSubscription(podcastDetails.uid, podcastDetails.title)
                    }
                }
                .onFailure { error -> FirebaseCrashlytics.getInstance().recordException(error) }
        }
    }

    /**
     * Failures are recorded only, and no tracking call is made.
     */
    fun unsubscribe() {
        viewModelScope.launch {
            runCatching { unSubscribeUseCase.execute(podcastId) }
                .onFailure { error -> FirebaseCrashlytics.getInstance().recordException(error) }
        }
    }

    /**
     * postValue hands the value over asynchronously, so a read of _podcastDetails.value right
     * after may still see null.
     */
    private fun getPodcastDetails() {
        viewModelScope.launch {
            runCatching { getPodcastDetailsUseCase.execute(podcastId) }
                .onSuccess { podcastDetails ->
                    _podcastDetails.postValue(podcastDetails)
                    // Tracking runs only after a successful load, so a failed load records the
                    // error but no view.
                    tracker.trackViewPodcast(podcastDetails.title, podcastDetails.uid)
                }
                .onFailure { error -> FirebaseCrashlytics.getInstance().recordException(error) }
        }
    }

    companion object {
        val TAG = PodcastViewModel::class.java.name

        /**
         * Pages hold 50 items, and a load starts when access comes within 50 items of the loaded
         * edge. With 50 items loaded, binding any position requests the next page. Placeholders
         * let the list report its full size before items arrive.
         */
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(50)
            .setPrefetchDistance(50)
            .build()
    }
}
