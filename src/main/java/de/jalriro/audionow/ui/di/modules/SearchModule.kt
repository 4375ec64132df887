/*
 * Builds the search feature's object chain for Dagger. A Volley RequestQueue feeds the remote
 * search data source, and the repository combines that source with the podcast and audio-stream
 * database sources. The search use case wraps the repository, the paged key wraps the use case,
 * and the key factory feeds the detail screen's view model. A second factory builds the overview
 * view model from the two category use cases. No binding here carries a scope, so each injection
 * point gets freshly built objects along this chain.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.AudioStreamDataSource
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.remote.SearchRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.SearchRemoteDataSourceImpl
import de.jalriro.audionow.data.repository.SearchRepositoryImpl
import de.jalriro.audionow.domain.model.SearchPage
import de.jalriro.audionow.domain.repositories.SearchRepository
import de.jalriro.audionow.domain.usecases.category.GetAllCategoriesPageUseCase
import de.jalriro.audionow.domain.usecases.category.GetTopCategoriesPageUseCase
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.domain.usecases.search.SearchMediaUseCase
import de.jalriro.audionow.domain.usecases.search.SearchMediaUseCaseImpl
import de.jalriro.audionow.ui.features.search.search.SearchPagedKey
import de.jalriro.audionow.ui.features.search.search.SearchViewModel
import de.jalriro.audionow.ui.features.search.overview.SearchOverviewViewModel
import de.jalriro.audionow.ui.util.PagedSearchKeyFactory
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.audionow.ui.util.ViewModelFactory

import javax.inject.Named

/**
 * Pulls in the explore bindings, so the history use case that the search factory needs can be
 * resolved from this module's graph.
 */
@Module(includes = [
    ExploreModule::class
])
class SearchModule{

    @Provides
    internal fun providesSearchRepository(searchRemoteDataSource: SearchRemoteDataSource, podcastDataSource: PodcastDataSource, streamDataSource: AudioStreamDataSource): SearchRepository {
        return SearchRepositoryImpl(searchRemoteDataSource, podcastDataSource, streamDataSource)
    }

    @Provides
    internal fun providesSearchDataSource(requestQueue: RequestQueue): SearchRemoteDataSource = SearchRemoteDataSourceImpl(requestQueue)


    @Provides
    internal fun providesGetPodcastsBySearchTerm(searchRepository: SearchRepository): SearchMediaUseCase{
        return SearchMediaUseCaseImpl(searchRepository)
    }

    @Provides
    internal fun providesSearchPagedKey(searchMediaUseCase: SearchMediaUseCase): SearchPagedKey {
        return SearchPagedKey(searchMediaUseCase)
    }

    @Provides
    internal fun providesSearchPagedKeyFactory(searchPagedKey: SearchPagedKey): PagedSearchKeyFactory<Int, SearchPage.SearchMedia> = PagedSearchKeyFactory(searchPagedKey)

    @Provides
    @Named("searchDetails")
    fun provideSearchDetailsViewModelProvider(
        tracker: Tracker,
        pagedKeyFactory: PagedSearchKeyFactory<Int, SearchPage.SearchMedia>,
        saveHistoryUseCase: SaveHistoryUseCase): ViewModelProvider.Factory{
        // The lambda captures the three dependencies and builds a new SearchViewModel each time it
        // runs. Consumers must request this Factory with the "searchDetails" name to tell it apart
        // from the other Factory bindings.
        return ViewModelFactory{ SearchViewModel(tracker, pagedKeyFactory, saveHistoryUseCase) }
    }

    @Provides
    @Named("searchOverview")
    fun provideSearchOverviewViewModelProvider(
        getTopCategoriesPageUseCase: GetTopCategoriesPageUseCase,
        getAllCategoriesPageUseCase: GetAllCategoriesPageUseCase): ViewModelProvider.Factory{
        // The constructor gets the all-categories use case first and the top-categories one
        // second, which is the reverse of this method's parameter order. Keep the positional order
        // in step with the constructor's parameters.
        return ViewModelFactory{ SearchOverviewViewModel(getAllCategoriesPageUseCase, getTopCategoriesPageUseCase) }
    }

}
