/*
 * Backs the action menu for one audio stream, identified by streamingId. Construction starts a
 * single load of the stream details into LiveData, while subscription state is exposed as the
 * LiveData the use case returns. Subscribe and unsubscribe presses launch coroutines that report
 * failures to Crashlytics, and the close, sleep-timer and share presses post events for the view.
 * Subscription and share tracking read the loaded details, so they are skipped until the details
 * arrive.
 */
package de.jalriro.audionow.ui.features.audiostream.actionsmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.domain.model.AudioStreamDetails
import de.jalriro.audionow.domain.usecases.audioStream.GetAudioStreamForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import de.jalriro.audionow.ui.util.Tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioStreamActionMenuViewModel(
  private val streamingId: String,
  private val tracker: Tracker,
  private val audioStreamForActionMenuUseCase: GetAudioStreamForActionMenuUseCase,
  getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
  private val subscribeUseCase: SubscribeUseCase,
  private val unSubscribeUseCase: UnSubscribeUseCase
) : ViewModel() {

  sealed class Event {
    object CloseButtonPressed : Event()
    object SleepTimerButtonPressed : Event()
    data class ShareButtonPressed(val title: String, val permalink: String) : Event()
  }

  private val _audioStreamActionsMenuDetails = MutableLiveData<AudioStreamDetails>()

  /**
   * Nothing in this class writes to the subscription state, so subscribing or unsubscribing here
   * changes it only through the use case's own LiveData.
   */
  private val _subscription = getSubscriptionStateUseCase.execute(streamingId)

  val audioStreamActionsMenuDetails: LiveData<AudioStreamDetails> = _audioStreamActionsMenuDetails
  val subscription: LiveData<Boolean> = _subscription
  val events = SingleLiveEvent<Event>()

  init {
    // The details stay null until this coroutine completes, and every press handler that reads
    // them tolerates that.
    getAudioStream()
  }

  private fun getAudioStream() {
    // Results are set with value, which LiveData only allows on the main thread.
    viewModelScope.launch(Dispatchers.Main) {
      runCatching {
        audioStreamForActionMenuUseCase.execute(streamingId)
      }.onSuccess { audioStreamDetails ->
        _audioStreamActionsMenuDetails.value = audioStreamDetails
      }.onFailure {
        FirebaseCrashlytics.getInstance().recordException(it)
      }
    }
  }

  fun onSubscribePressed() {
    viewModelScope.launch {
      runCatching {
        subscribeUseCase.execute(streamingId, "de.dmhhub.audionow.AUDIOSTREAM")
      }.onSuccess {
        // The subscription itself goes ahead even without loaded details; only the tracking call
        // is skipped.
        _audioStreamActionsMenuDetails.value?.let {
          tracker.trackSubscription(it.uid, it.title)
        }
      }.onFailure {
        FirebaseCrashlytics.getInstance().recordException(it)
      }
    }
  }

  fun onUnSubscribePressed() {
    viewModelScope.launch {
      runCatching {
        // Unlike subscribing, a successful unsubscribe is not tracked.
        unSubscribeUseCase.execute(streamingId)
      }.onFailure {
        FirebaseCrashlytics.getInstance().recordException(it)
      }
    }
  }

  fun onClosePressed() {
    events.value = Event.CloseButtonPressed
  }

  fun onSharePressed() {
    _audioStreamActionsMenuDetails.value?.let {
      // Share fires only once details have loaded; before that, or if loading failed, the press
      // does nothing. It also does nothing if the loaded details carry no permalink.
      events.value = Event.ShareButtonPressed(title = it.title, permalink = it.permalink ?: return)
    }
  }

  fun onSleeptimerPressed() {
    events.value = Event.SleepTimerButtonPressed
  }

  /**
   * This records a share with the chosen app name against the loaded details, and it does nothing
   * if they never loaded.
   */
  fun onShared(appName: String) {
    _audioStreamActionsMenuDetails.value?.let {
      tracker.trackShare(it.title, it.uid, appName)
    }
  }
}
