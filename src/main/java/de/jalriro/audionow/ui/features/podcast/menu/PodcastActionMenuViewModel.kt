/*
 * Holds the state and actions of one podcast's action menu. Construction starts loading the
 * podcast details and reads the subscription state from a use case. Clicks become Event values
 * posted to events for the activity, while subscribe and unsubscribe run in viewModelScope.
 * Failures are only recorded to Crashlytics, and tracking and sharing do nothing until the details
 * have loaded.
 */
package de.jalriro.audionow.ui.features.podcast.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.model.PodcastDetails
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastDetailsUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker
import kotlinx.coroutines.launch

class PodcastActionMenuViewModel(
    private val podcastId: String,
    private val tracker: Tracker,
    private val getPodcastDetailsUseCase: GetPodcastDetailsUseCase,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val unSubscribeUseCase: UnSubscribeUseCase,
) : ViewModel() {

    sealed class Event {
        object NavigateBack : Event()
        object NavigateToFilterSorting : Event()
        class Share(val podcastTitle: String, val url: String) : Event()
    }

    val events = SingleLiveEvent<Event>()

    private val _podcastDetails = MutableLiveData<PodcastDetails>()
    val podcastDetails: MutableLiveData<PodcastDetails>
        get() = _podcastDetails

    /**
     * Obtained once at construction from the use case for this podcastId.
     */
    private val _subscription = getSubscriptionStateUseCase.execute(podcastId)
    val subscription: LiveData<Boolean>
        get() = _subscription


    /**
     * Declared after the properties so that _podcastDetails already exists when the load posts its
     * result.
     */
    init {
        getPodcast()
    }


    fun onCloseClicked() {
        // postValue delivers on the main thread later, so events can be sent from any thread.
        events.postValue(Event.NavigateBack)
    }

    fun onSubscribeClicked() {
        viewModelScope.launch {
            runCatching {
                subscribeUseCase.execute(podcastId, "de.dmhhub.audionow.PODCAST")
            }.onSuccess {
                // If the details have not loaded yet, the subscription still succeeds but is not
                // tracked.
                podcastDetails.value?.also {
                    tracker.trackSubscription(it.uid, it.title)
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    fun onUnSubscribeClicked() {
        viewModelScope.launch {
            runCatching {
                // Unlike subscribing, a successful unsubscribe triggers no tracking.
                unSubscribeUseCase.execute(podcastId)
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    fun onFilterClicked() {
        events.postValue(Event.NavigateToFilterSorting)
    }

    fun onShareClicked() {
        // This does nothing until the details have loaded, or if they carry no permalink.
        _podcastDetails.value?.also {
            // Because also is inline, this return leaves onShareClicked itself, so a null
            // permalink posts nothing.
            events.postValue(Event.Share(it.title, it.permalink ?: return))
        }
    }

    fun onShared(appName: String) {
        // Called by the activity with each app picked in the share sheet, and skipped when the
        // details are missing.
        _podcastDetails.value?.also {
            tracker.trackShare(it.title, it.uid, appName)
        }
    }

    private fun getPodcast() {
        viewModelScope.launch {
            runCatching {
                getPodcastDetailsUseCase.execute(podcastId)
            }.onSuccess {
                _podcastDetails.postValue(it)
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
