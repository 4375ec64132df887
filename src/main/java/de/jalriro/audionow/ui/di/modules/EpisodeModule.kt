/*
 * Builds, for the single episode id passed to the constructor, the view models of the episode
 * details screen, the episode actions menu and the podcast player actions menu, plus a
 * ViewModelProvider.Factory for each. The use cases come from the wider graph and the included
 * modules, and every view model receives the stored id as its first argument. Each view model is
 * built once per EpisodeScope component, and its factory hands back that same instance instead of
 * creating a new one.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import de.jalriro.audionow.domain.usecases.episode.CancelDownloadingEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.DeleteDownloadedEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.DownloadEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetNewestEpisodesUseCase
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.di.scopes.EpisodeScope
import de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuViewModel
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsViewModel
import de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuViewModel
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.audionow.ui.util.ViewModelFactory
import javax.inject.Named

/**
 * ExploreModule itself includes HistoryModule, so this inclusion also brings in
 * SaveHistoryUseCase, which the details view model needs.
 */
@Module(includes = [AllEpisodesModule::class, ExploreModule::class])
class EpisodeModule(private val episodeId: String) {
    /**
     * Because of the EpisodeScope, a component builds this view model once, and every later
     * request, including the factory below, receives that instance.
     */
    @Provides
    @EpisodeScope
    internal fun providesEpisodeDetailsViewModel(
        getEpisodeUseCase: GetEpisodeUseCase,
        downloadEpisodeUseCase: DownloadEpisodeUseCase,
        cancelDownloadingEpisodeUseCase: CancelDownloadingEpisodeUseCase,
        deleteDownloadedEpisodeUseCase: DeleteDownloadedEpisodeUseCase,
        getNewestEpisodesUseCase: GetNewestEpisodesUseCase,
        saveHistoryUseCase: SaveHistoryUseCase,
        tracker: Tracker
    ): EpisodeDetailsViewModel =
        EpisodeDetailsViewModel(
            episodeId,
            tracker,
            getEpisodeUseCase,
            downloadEpisodeUseCase,
            cancelDownloadingEpisodeUseCase,
            deleteDownloadedEpisodeUseCase,
            getNewestEpisodesUseCase,
            saveHistoryUseCase
        )

    @Provides
    @Named("Episode")
    @EpisodeScope
    internal fun provideViewModelProvider(viewModel: EpisodeDetailsViewModel): ViewModelProvider.Factory {
        // The lambda returns the captured instance rather than constructing one, so any call on
        // the factory yields the view model Dagger already built for this scope.
        return ViewModelFactory { viewModel }
    }

    /**
     * Scoped like the details view model, so the menu's download, cancel and delete actions all
     * act through one instance per component.
     */
    @Provides
    @EpisodeScope
    internal fun providesEpisodeActionsMenuViewModel(
        getEpisodeForActionMenuUseCase: GetEpisodeForActionMenuUseCase,
        downloadEpisodeUseCase: DownloadEpisodeUseCase,
        cancelDownloadingEpisodeUseCase: CancelDownloadingEpisodeUseCase,
        deleteDownloadedEpisodeUseCase: DeleteDownloadedEpisodeUseCase,
        tracker: Tracker
    ): EpisodeActionsMenuViewModel =
        EpisodeActionsMenuViewModel(
            episodeId,
            tracker,
            getEpisodeForActionMenuUseCase,
            downloadEpisodeUseCase,
            cancelDownloadingEpisodeUseCase,
            deleteDownloadedEpisodeUseCase
        )

    /**
     * This binding has neither a qualifier nor a scope, so it is the only unqualified Factory in
     * this module and a new factory is made on each request. Every such factory still wraps the
     * one scoped EpisodeActionsMenuViewModel.
     */
    @Provides
    fun provideEpisodeActionMenuViewModelProvider(viewModel: EpisodeActionsMenuViewModel): ViewModelProvider.Factory {
        return ViewModelFactory { viewModel }
    }

    @Provides
    @EpisodeScope
    internal fun providesPodcastPlayerActionsMenuViewModel(
        getEpisodeForActionMenuUseCase: GetEpisodeForActionMenuUseCase,
        getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
        subscribeUseCase: SubscribeUseCase,
        unSubscribeUseCase: UnSubscribeUseCase,
        tracker: Tracker,
    ): PodcastPlayerActionMenuViewModel =
        PodcastPlayerActionMenuViewModel(
            episodeId,
            tracker,
            getEpisodeForActionMenuUseCase,
            getSubscriptionStateUseCase,
            subscribeUseCase,
            unSubscribeUseCase
        )

    /**
     * The qualifier keeps this binding apart from the other Factory bindings, so injection sites
     * must ask for it by the same name.
     */
    @Provides
    @Named("PodcastPlayerActionMenu")
    @EpisodeScope
    internal fun providesPodcastPlayerActionMenuViewModelProvider(viewModel: PodcastPlayerActionMenuViewModel): ViewModelProvider.Factory {
        return ViewModelFactory { viewModel }
    }
}
