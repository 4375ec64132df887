/*
 * Builds the graph for one podcast screen, binding everything to the podcastId given at
 * construction and taking shared bindings from AllPodcastsModule and ExploreModule. Episodes flow
 * from PodcastRepository through GetEpisodesUseCase into EpisodesPagedKey. PagedKeyFactory wraps
 * that key, and PodcastViewModel consumes the factory. These bindings and the podcast view model
 * factory are PodcastScope singletons, so one component instance shares them. The sort/filter,
 * action menu and details view models are unscoped and rebuilt on each request, and each is
 * exposed through its own @Named ViewModelProvider.Factory.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.domain.model.EpisodeListItem
import de.jalriro.audionow.domain.repositories.PodcastRepository
import de.jalriro.audionow.domain.usecases.episode.GetNewestEpisodesUseCase
import de.jalriro.audionow.domain.usecases.episode.GetPodcastForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetEpisodesUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetEpisodesUseCaseImpl
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastDetailsUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastSettingsUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetSubscriptionStateUseCase
import de.jalriro.audionow.domain.usecases.podcast.SetPodcastSettingsUseCase
import de.jalriro.audionow.domain.usecases.podcast.SubscribeUseCase
import de.jalriro.audionow.domain.usecases.podcast.UnSubscribeUseCase
import de.jalriro.audionow.ui.di.scopes.PodcastScope
import de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsViewModel
import de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuViewModel
import de.jalriro.audionow.ui.features.podcast.show.EpisodesPagedKey
import de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel
import de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesViewModel
import de.jalriro.audionow.ui.util.PagedKeyFactory
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.audionow.ui.util.ViewModelFactory
import de.jalriro.player.DmhPlayer

import javax.inject.Named

@Module(includes = [AllPodcastsModule::class, ExploreModule::class])
class PodcastModule(private val podcastId: String) {

    @PodcastScope
    @Provides
    internal fun providesGetEpisodesUseCase(podcastRepository: PodcastRepository): GetEpisodesUseCase {
        return GetEpisodesUseCaseImpl(podcastRepository)
    }

    /**
     * PodcastScope makes this the only pager key in the component. The PagedKeyFactory below, and
     * through it PodcastViewModel, therefore page through the same key for podcastId.
     */
    @Provides
    @PodcastScope
    internal fun providesEpisodesPager(
        getEpisodesUseCase: GetEpisodesUseCase,
        getPodcastSettingsUseCase: GetPodcastSettingsUseCase,
        dmhPlayer: DmhPlayer
    ): EpisodesPagedKey {
        return EpisodesPagedKey(podcastId, getEpisodesUseCase, getPodcastSettingsUseCase, dmhPlayer)
    }

    /**
     * Wraps the scoped pager key. Because this factory is scoped too, repeated injection returns
     * the same wrapper instead of a new one.
     */
    @PodcastScope
    @Provides
    internal fun providesEpisodesDataSourceFactory(
        episodePagedKey: EpisodesPagedKey
    ): PagedKeyFactory<Int, EpisodeListItem> {
        return PagedKeyFactory(episodePagedKey)
    }

    @Provides
    internal fun providesPodcastActionMenuViewModel(
        getPodcastDetailsUseCase: GetPodcastDetailsUseCase,
        getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
        subscribeUseCase: SubscribeUseCase,
        unSubscribeUseCase: UnSubscribeUseCase,
        tracker: Tracker
    ): PodcastActionMenuViewModel {
        // Unscoped, so each request gets a new action menu view model, and its state lasts only as
        // long as the factory that captured it.
        return PodcastActionMenuViewModel(
            podcastId, tracker,
            getPodcastDetailsUseCase,
            getSubscriptionStateUseCase,
            subscribeUseCase,
            unSubscribeUseCase
        )
    }

    @Provides
    internal fun providesSortFilterEpisodesViewModel(
        getPodcastSettingsUseCase: GetPodcastSettingsUseCase,
        setPodcastSettingsUseCase: SetPodcastSettingsUseCase
    ): SortFilterEpisodesViewModel {
        // Reads and writes settings for podcastId through the settings use cases, the same getter
        // type that EpisodesPagedKey reads from.
        return SortFilterEpisodesViewModel(
            podcastId,
            getPodcastSettingsUseCase,
            setPodcastSettingsUseCase
        )
    }

    @Provides
    @PodcastScope
    internal fun providesPodcastViewModel(
        getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
        getUnSubscribeUseCase: UnSubscribeUseCase,
        subscribeUseCase: SubscribeUseCase,
        getPodcastDetailsUseCase: GetPodcastDetailsUseCase,
        pagedKeyFactory: PagedKeyFactory<Int, EpisodeListItem>,
        getNewestEpisodesUseCase: GetNewestEpisodesUseCase,
        saveHistoryUseCase: SaveHistoryUseCase,
        tracker: Tracker
    ): PodcastViewModel {
        // The argument order differs from the parameter list to match the constructor. Unsubscribe
        // comes first, and the subscription state use case comes near the end.
        return PodcastViewModel(
            podcastId, tracker,
            getUnSubscribeUseCase,
            subscribeUseCase,
            getPodcastDetailsUseCase,
            getNewestEpisodesUseCase,
            getSubscriptionStateUseCase,
            pagedKeyFactory,
            saveHistoryUseCase
        )
    }

    /**
     * Scoped together with the view model it captures, so everything that holds the "Podcast"
     * factory gets the same PodcastViewModel within this component.
     */
    @PodcastScope
    @Provides
    @Named("Podcast")
    internal fun providesPodcastViewModelFactory(viewModel: PodcastViewModel): ViewModelProvider.Factory {
        return ViewModelFactory { viewModel }
    }

    /**
     * Not scoped, so each injection captures a newly built sort/filter view model.
     */
    @Provides
    @Named("PodcastSortFilter")
    fun providesSortFilterEpisodesViewModelFactory(viewModel: SortFilterEpisodesViewModel): ViewModelProvider.Factory {
        return ViewModelFactory { viewModel }
    }

    @Provides
    @Named("PodcastActionMenu")
    internal fun providesPodcastActionMenuViewModelFactory(viewModel: PodcastActionMenuViewModel): ViewModelProvider.Factory {
        return ViewModelFactory { viewModel }
    }

    @Provides
    internal fun providesPodcastDetailsViewModel(
        podcastForActionMenuUseCase: GetPodcastForActionMenuUseCase,
        getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
        subscribeUseCase: SubscribeUseCase,
        unSubscribeUseCase: UnSubscribeUseCase,
        tracker: Tracker
    ): PodcastDetailsViewModel {
        return PodcastDetailsViewModel(
            podcastId,
            tracker,
            podcastForActionMenuUseCase,
            getSubscriptionStateUseCase,
            subscribeUseCase,
            unSubscribeUseCase
        )
    }

    /**
     * Consumers must ask for "PodcastDetails". The factory hands back only the view model injected
     * here.
     */
    @Provides
    @Named("PodcastDetails")
    internal fun providesPodcastDetailsViewModelProvider(viewModel: PodcastDetailsViewModel): ViewModelProvider.Factory {
        return ViewModelFactory { viewModel }
    }
}
