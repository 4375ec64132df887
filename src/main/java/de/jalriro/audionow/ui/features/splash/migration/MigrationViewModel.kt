/*
 * Drives the splash migration screen by running either the V2 migration or a data reset in
 * viewModelScope and reporting progress only through events. On success, each path sets config as
 * the default Realm configuration, logs the Realm version to Crashlytics, posts a done event,
 * waits DELAY_TIME and then posts NavigateBack. Any failure is logged and recorded, and the screen
 * returns to Start. A reset needs onReset to ask for confirmation before onResetConfirmed does the
 * work.
 */
package de.jalriro.audionow.ui.features.splash.migration

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.usecases.app.ResetDataUseCase
import de.jalriro.audionow.domain.usecases.migration.MigrateToV2UseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MigrationViewModel(
    private val migrateToV2UseCase: MigrateToV2UseCase,
    private val resetDataBaseUseCase: ResetDataUseCase,
    private val config: RealmConfiguration,
) : ViewModel() {

    /**
     * Holds only the migration coroutine, so onCancel can stop a migration but not a reset.
     */
    private var job: Job? = null

    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    fun onStart() {

        events.postValue(Event.Migrating)

        job = viewModelScope.launch {
            runCatching {
                migrateToV2UseCase.execute()
            }.apply {
                if (this.isSuccess) {
                    // The default configuration is set only after the use case succeeds, so later
                    // default Realm instances open with config.
                    Realm.setDefaultConfiguration(config)
                    FirebaseCrashlytics.getInstance().log("MigrationViewModel | migration Successful")
                    // Opens a Realm instance only to read its version, and use closes it again.
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "RealmVersion",
                        Realm.getInstance(config).use { it.version },
                    )
                    events.postValue(Event.Done)
                    // With DELAY_TIME at 2_000L, NavigateBack arrives about two seconds after
                    // Done.
                    delay(DELAY_TIME) // show done screen for a few seconds
                    events.postValue(Event.NavigateBack)
                }
            }.onFailure {
                // Reached when the use case threw, and the exception is logged and recorded before
                // Start is posted.
                Log.e(TAG, it.toString())
                FirebaseCrashlytics.getInstance().recordException(it)
                // Reset to Start state when Exception occurred
                events.postValue(Event.Start)
            }
        }
    }

    fun onReset() {
        events.postValue(Event.ConfirmReset)
    }

    /**
     * Should only be confirmed by the user
     * */
    fun onResetConfirmed() {
        events.postValue(Event.Resetting)

        viewModelScope.launch {
            runCatching {
                resetDataBaseUseCase.execute()
            }.apply {
                if (this.isSuccess) {
                    Realm.setDefaultConfiguration(config)
                    FirebaseCrashlytics.getInstance().log("MigrationViewModel | reset Successful")
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "RealmVersion",
                        Realm.getInstance(config).use { it.version },
                    )
                    events.postValue(Event.ResetDone)
                    delay(DELAY_TIME) // show done screen for a few seconds
                    events.postValue(Event.NavigateBack)
                }
            }.onFailure {
                Log.e(TAG, it.toString())
                FirebaseCrashlytics.getInstance().recordException(it)
                // Reset to Start state when Exception occurred
                events.postValue(Event.Start)
            }
        }
    }

    fun onCancel() {
        // Cancelling a null or finished job does nothing, and Start is posted either way.
        job?.cancel()
        events.postValue(Event.Start)
    }

    /**
     * Each object is a screen state or one-shot command that is posted to events.
     */
    sealed class Event {
        object NavigateBack : Event()
        object Migrating : Event()
        object Resetting : Event()
        object Done : Event()
        object ResetDone : Event()
        object Start : Event()
        object ConfirmReset : Event()
    }

    companion object {
        val TAG: String = MigrationViewModel::class.java.name

        const val DELAY_TIME = 2_000L
    }
}
