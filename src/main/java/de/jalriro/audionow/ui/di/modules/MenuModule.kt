/*
 * Wires the Dagger graph for the menu screen. Local data sources and the player feed a scoped
 * MenuRepository, and a share data source feeds a DeeplinkRepository. Use cases built on both,
 * plus a SaveHistoryUseCase from elsewhere in the graph, go into a factory that creates
 * MenuViewModel.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.EpisodeDataSource
import de.jalriro.audionow.data.datasources.db.LastVisitationDataSource
import de.jalriro.audionow.data.datasources.db.LastVisitationDateDataSourceImpl
import de.jalriro.audionow.data.datasources.db.SubscriptionDataSource
import de.jalriro.audionow.data.datasources.remote.ShareRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.ShareRemoteDataSourceImpl
import de.jalriro.audionow.data.repository.DeeplinkRepositoryImpl
import de.jalriro.audionow.data.repository.MenuRepositoryImpl
import de.jalriro.audionow.domain.repositories.DeeplinkRepository
import de.jalriro.audionow.domain.repositories.MenuRepository
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.domain.usecases.menu.FindUserSectionUpdatesUseCase
import de.jalriro.audionow.domain.usecases.menu.FindUserSectionUpdatesUseCaseImpl
import de.jalriro.audionow.domain.usecases.menu.SaveLastVisitationDateUseCase
import de.jalriro.audionow.domain.usecases.menu.SaveLastVisitationDateUseCaseImpl
import de.jalriro.audionow.domain.usecases.podcast.GetMediaByDeeplinkUseCase
import de.jalriro.audionow.domain.usecases.podcast.GetMediaByDeeplinkUseCaseImpl
import de.jalriro.audionow.ui.di.scopes.MenuScope
import de.jalriro.audionow.ui.features.menu.MenuViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory
import de.jalriro.player.DmhPlayer

/**
 * SubscriptionDataSource, EpisodeDataSource, DmhPlayer, RequestQueue and SaveHistoryUseCase are
 * not provided here and must come from ExploreModule or the enclosing component.
 */
@Module(includes = [ExploreModule::class])
class MenuModule {


    /**
     * LastVisitationDateDataSourceImpl takes no dependencies, so a new one is created for each
     * injection.
     */
    @Provides
    internal fun providesLastVisitationDataSourceDataSource(): LastVisitationDataSource{
        return LastVisitationDateDataSourceImpl()
    }

    @Provides
    internal fun providesShareRemoteDataSource(requestQueue: RequestQueue): ShareRemoteDataSource {
        return ShareRemoteDataSourceImpl(requestQueue)
    }


    /**
     * Scoped to MenuScope, so both menu use cases share one repository per scoped component, and
     * the including component must carry that scope.
     */
    @Provides @MenuScope
    internal fun providesMenuRepository( lastVisitationDataSource: LastVisitationDataSource,
                                                     subscriptionDataSource: SubscriptionDataSource,
                                                     episodeDataSource: EpisodeDataSource,
                                                     dmhPlayer : DmhPlayer): MenuRepository {
        return MenuRepositoryImpl(lastVisitationDataSource, subscriptionDataSource,  episodeDataSource, dmhPlayer )
    }

    /**
     * Unscoped, unlike MenuRepository, so each GetMediaByDeeplinkUseCase gets its own
     * DeeplinkRepository and ShareRemoteDataSource.
     */
    @Provides
    internal fun providesDeeplinkRepository(shareRemoteDataSource: ShareRemoteDataSource): DeeplinkRepository {
        return DeeplinkRepositoryImpl(shareRemoteDataSource)
    }

    @Provides
    internal fun providesFindSectionUpdatesDateUseCase(menuRepository: MenuRepository): FindUserSectionUpdatesUseCase {
        return FindUserSectionUpdatesUseCaseImpl(menuRepository)
    }

    @Provides
    internal fun providesSaveLastVisitationDateUseCase(menuRepository: MenuRepository): SaveLastVisitationDateUseCase {
        return SaveLastVisitationDateUseCaseImpl(menuRepository)
    }

    @Provides
    internal fun providesGetDeeplinkUseCase(deeplinkRepository: DeeplinkRepository): GetMediaByDeeplinkUseCase {
        return GetMediaByDeeplinkUseCaseImpl(deeplinkRepository)
    }


    /**
     * The menu factory is unqualified, so only one unqualified ViewModelProvider.Factory may exist
     * in any graph using this module.
     */
    @Provides
    fun provideMenuViewModelProvider(getMediaByDeeplinkUseCase: GetMediaByDeeplinkUseCase,
                                                saveHistoryUseCase: SaveHistoryUseCase,
                                                saveLastVisitationDateUseCase: SaveLastVisitationDateUseCase,
                                                findUserSectionUpdatesUseCase: FindUserSectionUpdatesUseCase
                                                ): ViewModelProvider.Factory {
        // The use cases are fixed when the factory is provided. Each call to the lambda builds a
        // new MenuViewModel from those same use case instances.
        return ViewModelFactory{ MenuViewModel(getMediaByDeeplinkUseCase, saveHistoryUseCase, saveLastVisitationDateUseCase, findUserSectionUpdatesUseCase )}
    }

}
