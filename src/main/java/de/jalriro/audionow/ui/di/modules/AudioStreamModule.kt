/*
 * Builds the action-menu view model for one audio stream, whose id the module is created with, and
 * wraps it in a ViewModelProvider.Factory. Dagger supplies the use cases and tracker from other
 * bindings and passes the finished view model into the factory provider.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.domain.usecases.audioStream.GetAudioStreamForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuViewModel
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.audionow.ui.util.ViewModelFactory

@Module
class AudioStreamModule(private val audioStreamId: String) {

    /**
     * Unscoped, so each request for the view model builds a new one bound to this module's
     * audioStreamId.
     */
    @Provides
    internal fun providesAudioStreamActionsMenuViewModel(
        getAudioStreamForActionMenuUseCase: GetAudioStreamForActionMenuUseCase,
        getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
        subscribeUseCase: SubscribeUseCase,
        unSubscribeUseCase: UnSubscribeUseCase,
        tracker: Tracker
    ): AudioStreamActionMenuViewModel {
        return AudioStreamActionMenuViewModel(
            audioStreamId,
            tracker,
            getAudioStreamForActionMenuUseCase,
            getSubscriptionStateUseCase,
            subscribeUseCase,
            unSubscribeUseCase
        )
    }

    @Provides
    internal fun provideViewModelProvider(viewModel: AudioStreamActionMenuViewModel): ViewModelProvider.Factory {
        // The lambda captures the instance injected into this call and returns it instead of
        // constructing one, so the factory yields that object.
        return ViewModelFactory { viewModel }
    }
}
