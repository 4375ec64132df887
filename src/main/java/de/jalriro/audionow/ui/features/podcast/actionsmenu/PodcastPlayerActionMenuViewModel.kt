/*
 * Backs the podcast player's episode action menu. On creation it loads the menu details for one
 * episode ID, and the button handlers then read those loaded details. Subscription state comes
 * from the details' podcast ID, so it stays empty until loading succeeds. Button presses become
 * one-off Event values for the screen. Subscribe and unsubscribe go to use cases, and subscribe
 * and share are also sent to the tracker. Failures of loading and of subscription changes are only
 * recorded in Crashlytics.
 */
package de.jalriro.audionow.ui.features.podcast.actionsmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.EpisodeActionsMenuDetails
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PodcastPlayerActionMenuViewModel(
    private val episodeId: String,
    private val tracker: Tracker,
    private val episodeForActionMenuUseCase: GetEpisodeForActionMenuUseCase,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    private val unSubscribeUseCase: UnSubscribeUseCase

): ViewModel() {
    private val _episodeActionsMenuDetails: MutableLiveData<EpisodeActionsMenuDetails> = MutableLiveData()
    val episodeActionsMenuDetails: LiveData<EpisodeActionsMenuDetails> = _episodeActionsMenuDetails

    /**
     * Each new details value swaps the observed source for the subscription LiveData of that
     * podcast ID. As a switchMap result, it only computes while something observes subscription.
     */
    private val _subscription: LiveData<Boolean> = Transformations.switchMap(_episodeActionsMenuDetails) {
        getSubscriptionStateUseCase.execute(it.podcastId)
    }
    val subscription: LiveData<Boolean> = _subscription
    val events = SingleLiveEvent<Event>()
    init {
        getEpisode()
    }
    private fun getEpisode() {
        // Runs on Main so the result can be set through value directly. If loading fails, the
        // details stay null, and the handlers that read them do nothing.
        viewModelScope.launch (Dispatchers.Main){
            runCatching {
                episodeForActionMenuUseCase.execute(episodeId)
            }.onSuccess {
                _episodeActionsMenuDetails.value = it
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    fun onSubscribePressed(){
        viewModelScope.launch {
            runCatching {
                // If the details are not loaded yet, let yields null and runCatching still
                // succeeds, so nothing is subscribed and onSuccess runs anyway.
                _episodeActionsMenuDetails.value?.let {
                    subscribeUseCase.execute(it.podcastId, "de.dmhhub.audionow.PODCAST")
                }
            }.onSuccess {
                // The details are read again after the suspending call, so tracking is skipped in
                // the same null case.
                _episodeActionsMenuDetails.value?.let {
                    tracker.trackSubscription(it.podcastId, it.podcastTitle)
                }

            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    fun onUnSubscribePressed(){
        viewModelScope.launch {
            runCatching {
                // Unlike subscribing, a successful unsubscribe is not tracked.
                _episodeActionsMenuDetails.value?.let {
                    unSubscribeUseCase.execute(it.podcastId)
                }
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
    fun onClosePressed(){
        events.value = Event.CloseButtonPressed
    }

    fun onSharePressed(){
        // Share, episode info, podcast info and onShared all do nothing until the details have
        // loaded.
        _episodeActionsMenuDetails.value?.let {
            // Details without a permalink give no share event.
            events.value = Event.ShareButtonPressed(it.title, it.podcastTitle, it.permalink ?: return)
        }
    }

    fun onSleeptimerPressed(){
        events.value = Event.SleepTimerButtonPressed
    }
    fun onEpisodeInfoPressed(){
        _episodeActionsMenuDetails.value?.let {
            events.value = Event.EpisodeInfoButtonPressed(it.uid)
        }
    }

    fun onPodcastInfoPressed(){
        _episodeActionsMenuDetails.value?.let {
            events.value = Event.PodcastInfoButtonPressed(it.podcastId)
        }
    }

    /**
     * Records a completed share under the given app name, using the podcast title and ID from the
     * loaded details.
     */
    fun onShared(appName: String){
        _episodeActionsMenuDetails.value?.let {
            tracker.trackShare(it.podcastTitle, it.podcastId, appName)
        }
    }



    /**
     * Events carry only IDs or strings, so the screen can act on them without reading the details
     * itself.
     */
    sealed class Event{
        data class PodcastInfoButtonPressed(val id: String): Event()
        data class EpisodeInfoButtonPressed(val id: String): Event()
        object SleepTimerButtonPressed: Event()
        data class ShareButtonPressed(val title: String, val podcastTitle: String, val permalink: String): Event()
        object CloseButtonPressed: Event()

    }

}
