/*
 * Provides the podcast layer for Dagger. A remote data source on the shared RequestQueue, plus the
 * local podcast, settings and download data sources, feed one PodcastRepository. That repository
 * backs the action menu, details and podcast-settings use cases. Every binding carries
 * AllPodcastScope, so within one component all of these use cases share a single repository and
 * data sources. A component installing this module must carry AllPodcastScope.
 */
package de.jalriro.audionow.ui.di.modules

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.DownloadDataSource
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.db.PodcastDataSourceImpl
import de.jalriro.audionow.data.datasources.db.SettingsDataSource
import de.jalriro.audionow.data.datasources.db.SettingsDataSourceImpl
import de.jalriro.audionow.data.datasources.remote.PodcastRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.PodcastRemoteDataSourceImpl
import de.jalriro.audionow.data.repository.PodcastRepositoryImpl
import de.jalriro.audionow.domain.repositories.PodcastRepository
import de.jalriro.audionow.domain.usecases.episode.GetPodcastForActionMenuUseCase
import de.jalriro.audionow.domain.usecases.episode.GetPodcastForActionMenuUseCaseImpl
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastDetailsUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastDetailsUseCaseImpl
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastSettingsUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetPodcastSettingsUseCaseImpl
import de.jalriro.audionow.domain.usecases.podcast.SetPodcastSettingsUseCase
import de.jalriro.audionow.domain.usecases.podcast.SetPodcastSettingsUseCaseImpl
import de.jalriro.audionow.ui.di.scopes.AllPodcastScope

@Module
class AllPodcastsModule {
    /**
     * Scoped, so one remote data source and its RequestQueue are used for all podcast requests in
     * the component.
     */
    @Provides
    @AllPodcastScope
    internal fun providesPodcastRemoteDataSource(requestQueue: RequestQueue): PodcastRemoteDataSource {
        return PodcastRemoteDataSourceImpl(requestQueue)
    }

    @AllPodcastScope
    @Provides
    internal fun providesPodcastDataSource(): PodcastDataSource {
        return PodcastDataSourceImpl()
    }

    /**
     * The settings data source is bound here, alongside the podcast data source, because the
     * repository below reads from both.
     */
    @AllPodcastScope
    @Provides
    internal fun providesSettingsDataSource(): SettingsDataSource {
        return SettingsDataSourceImpl()
    }

    @AllPodcastScope
    @Provides
    internal fun provideGetPodcastForActionMenuUseCase(
        podcastRepository: PodcastRepository
    ): GetPodcastForActionMenuUseCase {
        return GetPodcastForActionMenuUseCaseImpl(podcastRepository)
    }

    /**
     * DownloadDataSource is not bound in this module, so the graph must supply it wherever this
     * module is installed.
     */
    @AllPodcastScope
    @Provides
    internal fun providesPodcastRepository(
        podcastRemoteDataSource: PodcastRemoteDataSource,
        podcastDataSource: PodcastDataSource,
        settingsDataSource: SettingsDataSource,
        downloadDataSource: DownloadDataSource
    ): PodcastRepository {
        // Here the constructor order matches this method's parameter order: remote first, then
        // podcast, settings and download.
        return PodcastRepositoryImpl(
            podcastRemoteDataSource,
            podcastDataSource,
            settingsDataSource,
            downloadDataSource
        )
    }

    @AllPodcastScope
    @Provides
    internal fun providesGetPodcastDetailsUseCase(
        podcastRepository: PodcastRepository
    ): GetPodcastDetailsUseCase {
        return GetPodcastDetailsUseCaseImpl(podcastRepository)
    }

    @AllPodcastScope
    @Provides
    internal fun provideGetPodcastSettingsUseCase(
        podcastRepository: PodcastRepository,
    ): GetPodcastSettingsUseCase {
        return GetPodcastSettingsUseCaseImpl(podcastRepository)
    }

    /**
     * Shares the scoped repository with the getter use case above, so a value written through it
     * is written to the same repository the getter reads from.
     */
    @AllPodcastScope
    @Provides
    internal fun providesSetPodcastSettingsUseCase(
        podcastRepository: PodcastRepository,
    ): SetPodcastSettingsUseCase {
        return SetPodcastSettingsUseCaseImpl(podcastRepository)
    }
}
