/*
 * Provides the episode and download layer for Dagger. Local and remote data sources feed two
 * repositories, EpisodeRepository and DownloadRepository. Those repositories back the episode and
 * download use cases, and the use cases feed the downloads view model. Every binding carries
 * AllEpisodesScope, so inside one component each object is built once and shared by all consumers.
 * Both repositories therefore receive the same data source instances. The view model is handed out
 * through a factory under the "Downloaded" qualifier. DownloadDataSource and the sorting and
 * grouping use cases are not bound here and must be bound elsewhere in the graph.
 */
package de.jalriro.audionow.ui.di.modules

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.DownloadDataSource
import de.jalriro.audionow.data.datasources.db.EpisodeDataSource
import de.jalriro.audionow.data.datasources.db.EpisodeDataSourceImpl
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.remote.DownloadRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.DownloadRemoteDataSourceImpl
import de.jalriro.audionow.data.datasources.remote.EpisodeRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.EpisodeRemoteDataSourceImpl
import de.jalriro.audionow.data.repository.DownloadRepositoryImpl
import de.jalriro.audionow.data.repository.EpisodeRepositoryImpl
import de.jalriro.audionow.domain.repositories.DownloadRepository
import de.jalriro.audionow.domain.repositories.EpisodeRepository
import de.jalriro.audionow.domain.usecases.episode.CancelDownloadingEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.CancelDownloadingEpisodeUseCaseImpl
import de.jalriro.audionow.domain.usecases.episode.DeleteDownloadedEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.DeleteDownloadedEpisodeUseCaseImpl
import de.jalriro.audionow.domain.usecases.episode.DownloadEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.DownloadEpisodeUseCaseImpl
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeForActionMenuUseCaseImpl
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeUseCase
import de.jalriro.audionow.domain.usecases.episode.GetEpisodeUseCaseImpl
import de.jalriro.audionow.domain.usecases.episode.GetNewestEpisodesUseCase
import de.jalriro.audionow.domain.usecases.episode.GetNewestEpisodesUseCaseImpl
import de.jalriro.audionow.domain.usecases.episode.GetPlaylistEpisodesUseCase
import de.jalriro.audionow.domain.usecases.episode.GetPlaylistEpisodesUseCaseImpl
import de.jalriro.audionow.domain.usecases.user.GetAllDownloadedEpisodesUseCase
import de.jalriro.audionow.domain.usecases.user.GetAllDownloadedEpisodesUseCaseImpl
import de.jalriro.audionow.domain.usecases.user.GetDownloadListGroupingUseCase
import de.jalriro.audionow.domain.usecases.user.IsDownloadListSortingAscendingUseCase
import de.jalriro.audionow.domain.usecases.user.SetDownloadListGroupingUseCase
import de.jalriro.audionow.domain.usecases.user.SetDownloadListSortingUseCase
import de.jalriro.audionow.ui.di.scopes.AllEpisodesScope
import de.jalriro.audionow.ui.features.user.downloads.DownloadsViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory

import javax.inject.Named

/**
 * Including AllPodcastsModule installs its bindings wherever this module is used, which supplies
 * the PodcastDataSource both repositories below need.
 */
@Module(includes = [AllPodcastsModule::class])
class AllEpisodesModule {
    /**
     * Scoped, so EpisodeRepository and DownloadRepository see the same EpisodeDataSource object
     * within one component.
     */
    @Provides
    @AllEpisodesScope
    internal fun providesEpisodeDataSource(): EpisodeDataSource {
        return EpisodeDataSourceImpl()
    }

    @Provides
    @AllEpisodesScope
    internal fun providesEpisodeRemoteDataSource(requestQueue: RequestQueue): EpisodeRemoteDataSource {
        return EpisodeRemoteDataSourceImpl(requestQueue)
    }

    /**
     * The Context comes from the enclosing graph, and the data source keeps it for as long as this
     * scope lives.
     */
    @Provides
    @AllEpisodesScope
    internal fun providesDownloadRemoteDataSource(context: Context): DownloadRemoteDataSource {
        return DownloadRemoteDataSourceImpl(context)
    }

    @Provides
    @AllEpisodesScope
    internal fun providesEpisodeRepository(
        downloadDataSource: DownloadDataSource,
        podcastDataSource: PodcastDataSource,
        episodeDataSource: EpisodeDataSource,
        downloadRemoteDataSource: DownloadRemoteDataSource
    ): EpisodeRepository {
        // Arguments are positional and differ from the parameter order. The episode data source
        // goes first, then downloads, podcasts and the remote download source.
        return EpisodeRepositoryImpl(
            episodeDataSource,
            downloadDataSource,
            podcastDataSource,
            downloadRemoteDataSource
        )
    }

    @Provides
    @AllEpisodesScope
    internal fun providesDownloadRepository(
        downloadDataSource: DownloadDataSource,
        episodeDataSource: EpisodeDataSource,
        podcastDataSource: PodcastDataSource,
        downloadRemoteDataSource: DownloadRemoteDataSource
    ): DownloadRepository {
        // Uses the same argument order as EpisodeRepositoryImpl, so both repositories are built
        // over identical scoped data source instances.
        return DownloadRepositoryImpl(
            episodeDataSource,
            downloadDataSource,
            podcastDataSource,
            downloadRemoteDataSource
        )
    }

    /**
     * Each use case is scoped too, so every screen or worker injected by one component gets the
     * same use case object.
     */
    @Provides
    @AllEpisodesScope
    internal fun providesGetEpisodeUseCase(episodeRepository: EpisodeRepository): GetEpisodeUseCase {
        return GetEpisodeUseCaseImpl(episodeRepository)
    }

    @Provides
    @AllEpisodesScope
    internal fun providesGetNewestEpisodes(episodeRepository: EpisodeRepository): GetNewestEpisodesUseCase {
        return GetNewestEpisodesUseCaseImpl(episodeRepository)
    }

    @Provides
    @AllEpisodesScope
    internal fun providesGetPlaylistEpisodesUseCase(episodeRepository: EpisodeRepository): GetPlaylistEpisodesUseCase {
        return GetPlaylistEpisodesUseCaseImpl(episodeRepository)
    }

    @Provides
    @AllEpisodesScope
    internal fun provideDownloadEpisodeUseCase(
        downloadRepository: DownloadRepository
    ): DownloadEpisodeUseCase {
        return DownloadEpisodeUseCaseImpl(downloadRepository)
    }

    @Provides
    @AllEpisodesScope
    internal fun provideCancelDownloadingEpisodeUseCase(
        downloadRepository: DownloadRepository
    ): CancelDownloadingEpisodeUseCase {
        return CancelDownloadingEpisodeUseCaseImpl(downloadRepository)
    }

    @Provides
    @AllEpisodesScope
    internal fun provideDeleteDownloadedEpisodeUseCase(
        downloadRepository: DownloadRepository
    ): DeleteDownloadedEpisodeUseCase {
        return DeleteDownloadedEpisodeUseCaseImpl(downloadRepository)
    }

    @Provides
    @AllEpisodesScope
    internal fun provideGetEpisodeForActionMenuUseCase(
        episodeRepository: EpisodeRepository
    ): GetEpisodeForActionMenuUseCase {
        return GetEpisodeForActionMenuUseCaseImpl(episodeRepository)
    }

    @Provides
    @AllEpisodesScope
    internal fun provideGetAllDownloadedEpisodes(
        downloadRepository: DownloadRepository
    ): GetAllDownloadedEpisodesUseCase {
        return GetAllDownloadedEpisodesUseCaseImpl(downloadRepository)
    }

    /**
     * The view model is built directly by Dagger instead of by the ViewModelProvider. Four of its
     * seven dependencies are the sorting and grouping use cases, which are not bound in this
     * module. Because it is scoped, one DownloadsViewModel exists per component.
     */
    @Provides
    @AllEpisodesScope
    internal fun providesDownloadViewModel(
        getAllDownloadedEpisodesUseCase: GetAllDownloadedEpisodesUseCase,
        deleteDownloadedEpisodeUseCase: DeleteDownloadedEpisodeUseCase,
        isDownloadListSortingAscendingUseCase: IsDownloadListSortingAscendingUseCase,
        setDownloadListSortingUseCase: SetDownloadListSortingUseCase,
        getDownloadListGroupingUseCase: GetDownloadListGroupingUseCase,
        setDownloadListGroupingUseCase: SetDownloadListGroupingUseCase,
        getNewestEpisodesUseCase: GetNewestEpisodesUseCase
    ): DownloadsViewModel {
        return DownloadsViewModel(
            getAllDownloadedEpisodesUseCase,
            deleteDownloadedEpisodeUseCase,
            isDownloadListSortingAscendingUseCase,
            setDownloadListSortingUseCase,
            getDownloadListGroupingUseCase,
            setDownloadListGroupingUseCase,
            getNewestEpisodesUseCase
        )
    }

    @Provides
    @AllEpisodesScope
    @Named("Downloaded")
    internal fun provideViewModelProvider(
        viewModel: DownloadsViewModel
    ): ViewModelProvider.Factory {
        // The lambda returns the already-built scoped view model, so each call through this
        // factory yields that same object within one component.
        return ViewModelFactory { viewModel }
    }
}
