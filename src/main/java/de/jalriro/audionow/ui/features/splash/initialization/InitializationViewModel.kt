/*
 * Runs the splash-screen startup sequence once, as soon as the view model is created, and reports
 * the outcome through a one-shot event stream. On a first run it checks Play services, updates
 * subscriptions and fetches data. If the fetch fails, it falls back to checking whether app data
 * already exists. Each failure is logged, sent to Crashlytics and Analytics, and mapped to an
 * Event the screen reacts to.
 */
package de.jalriro.audionow.ui.features.splash.initialization

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.repositories.AppRepository
import de.jalriro.audionow.domain.usecases.app.CheckGooglePlayServicesUseCase
import de.jalriro.audionow.domain.usecases.app.CheckIfAppDataExistUseCase
import de.jalriro.audionow.domain.usecases.app.FetchDataUseCase
import de.jalriro.audionow.domain.usecases.app.IsAppInitializedUseCase
import de.jalriro.audionow.domain.usecases.app.SetAppDataAsExistedUseCase
import de.jalriro.audionow.domain.usecases.app.SetAppHasInitializedUseCase
import de.jalriro.audionow.domain.usecases.app.UpdateSubscriptionsUseCase
import de.jalriro.audionow.ui.util.SingleLiveEvent
import kotlinx.coroutines.launch

class InitializationViewModel(
    private val context: Context,
    private val updateSubscriptionsUseCase: UpdateSubscriptionsUseCase,
    private val fetchDataUseCase: FetchDataUseCase,
    private val isAppInitializedUseCase: IsAppInitializedUseCase,
    private val setAppHasInitializedUseCase: SetAppHasInitializedUseCase,
    private val setAppDataAsExistedUseCase: SetAppDataAsExistedUseCase,
    private val checkIfAppDataExist: CheckIfAppDataExistUseCase,
    private val checkGooglePlayServicesUseCase: CheckGooglePlayServicesUseCase
) : ViewModel() {

    /**
     * Gets the result of the startup attempt; the splash screen observes it to choose between
     * continuing and showing an error or dialog.
     */
    val events = SingleLiveEvent<Event>()

    init {
        // Starting from init ties the work to viewModelScope, so it begins when the view model is
        // built and is cancelled if the view model is cleared.
        initializeApp()
    }

    private fun initializeApp() {
        viewModelScope.launch {
            runCatching {
                // An app already marked as initialized skips the whole block and goes straight to
                // the success event without fetching.
                if (!isAppInitializedUseCase.execute()) {
                    checkGooglePlayServicesUseCase.execute()
                    updateSubscriptionsUseCase.execute()
                    // This inner runCatching keeps a failed fetch from aborting startup. Only a
                    // successful fetch sets the two flags. Otherwise checkIfAppDataExist decides,
                    // and anything it throws reaches the outer onFailure. Errors from the Play
                    // services check or the subscription update skip the fetch entirely.
                    runCatching {
                        fetchDataUseCase.execute()
                    }.onSuccess {
                        setAppDataAsExistedUseCase.execute()
                        setAppHasInitializedUseCase.execute()
                        FirebaseAnalytics.getInstance(context).logEvent("app_data_fetched", bundleOf())
                    }.onFailure { error ->
                        Log.e(TAG, error.toString())
                        FirebaseCrashlytics.getInstance().recordException(error)
                        FirebaseAnalytics.getInstance(context).logEvent("app_data_not_fetched", bundleOf("error" to error.message))
                        checkIfAppDataExist.execute()
                    }
                }
            }.onSuccess {
                FirebaseAnalytics.getInstance(context).logEvent("app_initialized", bundleOf())
                events.postValue(Event.InitializationSuccess)
            }.onFailure { error ->
                Log.e(TAG, error.toString())
                FirebaseCrashlytics.getInstance().recordException(error)
                FirebaseAnalytics.getInstance(context).logEvent("app_not_initialized", bundleOf("error" to error.message))
                // Known repository exceptions get specific events. Any other error, including
                // unexpected ones, is reported as NoInternetConnection.
                when (error) {
                    is AppRepository.GooglePlayResolvableException -> {
                        events.postValue(Event.ShowPlayServicesDialog(error.result))
                    }
                    is AppRepository.GooglePlayNotAvailable -> {
                        events.postValue(Event.NoPlayServices(error.message!!))
                    }
                    is AppRepository.AppNotFetchedException -> {
                        events.postValue(Event.AppCouldNotBeFetched(error.message!!))
                    }
                    is AppRepository.AppDataDoesNotExistException -> {
                        events.postValue(Event.AppCouldNotBeLoaded)
                    }
                    else -> events.postValue(Event.NoInternetConnection)
                }
            }
        }
    }

    /**
     * One-shot outcomes for the screen. The data classes carry the message to show or the result
     * code needed to open the Play services dialog.
     */
    sealed class Event {
        object InitializationSuccess: Event()
        object NoInternetConnection : Event()
        object AppCouldNotBeLoaded: Event()
        data class NoPlayServices(val message: String): Event()
        data class AppCouldNotBeFetched(val message: String): Event()
        data class ShowPlayServicesDialog(val result: Int): Event()
    }

    companion object {
        /**
         * The fully qualified class name, used as the log tag.
         */
        val TAG: String = InitializationViewModel::class.java.name
    }
}
