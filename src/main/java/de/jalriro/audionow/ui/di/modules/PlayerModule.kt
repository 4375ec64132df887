/*
 * Provides the player and mini player view models and wraps each one in a
 * ViewModelProvider.Factory marked with a @Named qualifier. Consumers must ask for "Player" or
 * "MiniPlayer" to get the matching factory. Neither binding is scoped, so each factory request
 * builds a new view model.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.domain.usecases.episode.GetEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetPlaylistEpisodesUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.features.miniplayer.MiniPlayerViewModel
import de.jalriro.audionow.ui.features.player.PlayerViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory

import javax.inject.Named

@Module
class PlayerModule {

    @Provides
    internal fun providesMiniPlayerViewModel(): MiniPlayerViewModel {
        return MiniPlayerViewModel()
    }

    /**
     * The factory only returns the instance Dagger injected here and never builds a new one.
     */
    @Provides
    @Named("MiniPlayer")
    fun provideMiniPlayerViewModelProvider(viewModel: MiniPlayerViewModel) :ViewModelProvider.Factory{
        return ViewModelFactory {viewModel}
    }

    @Provides
    internal fun providesPlayerViewModel(
        getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
        subscribeUseCase: SubscribeUseCase,
        unSubscribeUseCase: UnSubscribeUseCase,
        getEpisodeUseCase: GetEpisodeUseCase,
        getPlaylistEpisodesUseCase: GetPlaylistEpisodesUseCase
    ): PlayerViewModel {
        // The constructor takes the unsubscribe use case before the subscribe one, so the
        // arguments here follow that order rather than this method's parameter list.
        return PlayerViewModel(
            getSubscriptionStateUseCase,
            unSubscribeUseCase,
            subscribeUseCase,
            getEpisodeUseCase,
            getPlaylistEpisodesUseCase
        )
    }

    @Provides
    @Named("Player")
    fun providePlayerViewModelProvider(viewModel: PlayerViewModel): ViewModelProvider.Factory {
        return ViewModelFactory { viewModel }
    }
}
