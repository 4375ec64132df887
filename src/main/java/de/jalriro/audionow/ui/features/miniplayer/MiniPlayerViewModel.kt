/*
 * Turns mini-player clicks into events that the fragment observes and forwards to the player or to
 * navigation, which keeps this view model free of any player reference.
 */
package de.jalriro.audionow.ui.features.miniplayer

import androidx.lifecycle.ViewModel
import de.jalriro.audionow.ui.util.SingleLiveEvent

/**
 * ViewModel posting the [MiniPlayerFragment]'s click events, which the fragment forwards to the
 * [de.jalriro.player.DmhPlayer]
 */
class MiniPlayerViewModel : ViewModel() {

    sealed class Event {
        object Play : Event()
        object Stop : Event()
        object Pause : Event()
        object NavigateToPlayer : Event()
    }

    val events = SingleLiveEvent<Event>()

    fun onPlayClicked() {
        events.postValue(Event.Play)
    }

    fun onStopClicked() {
        events.postValue(Event.Stop)
    }

    fun onPauseClicked() {
        events.postValue(Event.Pause)
    }

    fun onMiniPlayerClicked() {
        events.postValue(Event.NavigateToPlayer)
    }
}
