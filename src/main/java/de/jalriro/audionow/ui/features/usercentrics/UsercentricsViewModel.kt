/*
 * Drives the consent screen through one-off events. Construction immediately posts
 * ShowUsercentrics. A successful permission update or a reported error posts Finish, and every
 * failure is recorded to Crashlytics.
 */
package de.jalriro.audionow.ui.features.usercentrics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.usecases.permissions.UpdatePermissionsUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import kotlinx.coroutines.launch

class UsercentricsViewModel(
    private val updatePermissionsUseCase: UpdatePermissionsUseCase
) : ViewModel() {

    companion object {
        val TAG: String = UsercentricsViewModel::class.java.name
    }

    sealed class Event {
        object ShowUsercentrics : Event()
        object Finish : Event()
    }
    val events = SingleLiveEvent<Event>()

    init {
        // postValue is used here, so the event is delivered after the fragment starts observing in
        // onViewCreated.
        events.postValue(Event.ShowUsercentrics)
    }

    fun onPermissionsUpdated() {
        viewModelScope.launch {
            try {
                // Finish is posted only after execute returns without throwing.
                updatePermissionsUseCase.execute()
                events.postValue(Event.Finish)
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    /**
     * An SDK error still ends the flow, so the user is not left on an empty screen.
     */
    fun onError(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        events.postValue(Event.Finish)
    }
}
