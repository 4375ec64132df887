/*
 * Holds the state of the podcast details screen for a single podcast id. Building it starts
 * loading the action-menu details into podcastActionsMenuDetails, and it takes its subscription
 * LiveData from the subscription-state use case. Subscribe and unsubscribe run in viewModelScope,
 * and any failure is sent to Crashlytics instead of being shown. Close is emitted as an event that
 * the activity answers by finishing.
 */
package de.jalriro.audionow.ui.features.podcast.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.model.PodcastActionsMenuDetails
import de.jalriro.audionow.domain.usecases.episode.GetPodcastForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PodcastDetailsViewModel(
    private val podcastId: String,
    private val tracker: Tracker,
    private val podcastForActionMenuUseCase: GetPodcastForActionMenuUseCase,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val unSubscribeUseCase: UnSubscribeUseCase
) : ViewModel() {

    private val _podcastActionsMenuDetails = MutableLiveData<PodcastActionsMenuDetails>()
    val podcastActionsMenuDetails: LiveData<PodcastActionsMenuDetails> =
        _podcastActionsMenuDetails
    /**
     * Obtained once per view model for this id; the view model only exposes it and never writes to
     * it.
     */
    private val _subscription = getSubscriptionStateUseCase.execute(podcastId)
    val subscription: LiveData<Boolean> = _subscription
    val events = SingleLiveEvent<Event>()
    
    sealed class Event {
        object CloseButtonPressed : Event()
    }

    init {
        // Loading starts as soon as the view model exists, so the activity never has to request
        // it.
        getPodcast()
    }

    private fun getPodcast() {
        // Setting value on a MutableLiveData must happen on the main thread, hence the Main
        // dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val podcast = podcastForActionMenuUseCase.execute(podcastId)
                _podcastActionsMenuDetails.value = podcast
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    fun onSubscribePressed() {
        viewModelScope.launch {
            try {
                subscribeUseCase.execute(podcastId, "de.dmhhub.audionow.PODCAST")
                // Tracking reads the loaded details; if loading has not finished or failed, value
                // is null and only the subscription itself happens.
                _podcastActionsMenuDetails.value?.let{
                    tracker.trackSubscription(it.uid, it.title)
                }

            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    fun onUnSubscribePressed() {
        viewModelScope.launch {
            try {
                unSubscribeUseCase.execute(podcastId)
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    fun onClosePressed() {
        // The activity observes events and calls finish() for this case.
        events.value = Event.CloseButtonPressed
    }
}
