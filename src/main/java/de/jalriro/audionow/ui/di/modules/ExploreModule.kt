/*
 * Wires the explore screen. New data source objects feed ExploreRepositoryImpl, which feeds
 * GetExploreContentUseCaseImpl, and that use case goes into a named factory together with the
 * tracker and the history-saving use case. No binding here is scoped, so each injection builds the
 * whole chain again.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import de.jalriro.audionow.data.datasources.db.ExploreDataSource
import de.jalriro.audionow.data.datasources.db.ExploreDataSourceImpl
import de.jalriro.audionow.data.datasources.db.HistoryDataSource
import de.jalriro.audionow.data.datasources.db.MediaDataSource
import de.jalriro.audionow.data.datasources.db.MediaDataSourceImpl
import de.jalriro.audionow.data.repository.ExploreRepositoryImpl
import de.jalriro.audionow.domain.repositories.ExploreRepository
import de.jalriro.audionow.domain.usecases.explore.GetExploreContentUseCase
import de.jalriro.audionow.domain.usecases.explore.GetExploreContentUseCaseImpl
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.ui.features.explore.ExploreViewModel
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.audionow.ui.util.ViewModelFactory
import javax.inject.Named

/**
 * HistoryModule supplies both the HistoryDataSource the repository needs and the
 * SaveHistoryUseCase the factory takes.
 */
@Module(includes = [HistoryModule::class])
class ExploreModule {

    @Provides
    internal fun providesExploreDataSource(): ExploreDataSource {
        return ExploreDataSourceImpl()
    }

    @Provides
    internal fun providesMediaDataSource(): MediaDataSource {
        return MediaDataSourceImpl()
    }

    /**
     * The history source comes from HistoryModule's unscoped binding, so it is a separate object
     * from the one behind SaveHistoryUseCase.
     */
    @Provides
    internal fun providesExploreRepository(
        exploreDataSource: ExploreDataSource,
        mediaDataSource: MediaDataSource,
        historyDataSource: HistoryDataSource
    ): ExploreRepository {
        return ExploreRepositoryImpl(exploreDataSource, mediaDataSource, historyDataSource)
    }

    @Provides
    internal fun providesGetExploreContentUseCase(exploreRepository: ExploreRepository): GetExploreContentUseCase {
        return GetExploreContentUseCaseImpl(exploreRepository)
    }

    @Provides
    @Named("Explore")
    fun provideExploreViewModelProvider(
        tracker: Tracker,
        getExploreContentUseCase: GetExploreContentUseCase,
        saveHistoryUseCase: SaveHistoryUseCase
    ): ViewModelProvider.Factory {
        // Unlike the episode factories, this lambda creates a new ExploreViewModel on every call,
        // and each one shares the dependencies captured when the factory was provided.
        return ViewModelFactory {
            ExploreViewModel(tracker, getExploreContentUseCase, saveHistoryUseCase= saveHistoryUseCase)
        }
    }
}
