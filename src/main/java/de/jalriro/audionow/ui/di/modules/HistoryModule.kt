/*
 * Builds the history chain from a Context through the data source and repository to the save and
 * delete use cases. Nothing here is scoped, so each use case gets its own repository and data
 * source.
 */
package de.jalriro.audionow.ui.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import de.jalriro.audionow.data.datasources.db.HistoryDataSource
import de.jalriro.audionow.data.datasources.db.HistoryDataSourceImpl
import de.jalriro.audionow.data.repository.HistoryRepositoryImpl
import de.jalriro.audionow.domain.repositories.HistoryRepository
import de.jalriro.audionow.domain.usecases.history.DeleteHistoryUseCase
import de.jalriro.audionow.domain.usecases.history.DeleteHistoryUseCaseImpl
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCaseImpl

@Module
class HistoryModule {

    /**
     * Context is not provided here, so any component using this module must bind one.
     */
    @Provides
    internal fun providesHistoryDataSource(context: Context): HistoryDataSource {
        return HistoryDataSourceImpl(context)
    }
    @Provides
    internal fun providesHistoryRepository(
        historyDataSource: HistoryDataSource
    ): HistoryRepository {
        return HistoryRepositoryImpl(historyDataSource)
    }

    /**
     * Both use cases depend on HistoryRepository alone, so changing the repository implementation
     * above affects saving and deleting alike.
     */
    @Provides
    internal fun providesSaveHistoryUseCase(historyRepository: HistoryRepository): SaveHistoryUseCase {
        return SaveHistoryUseCaseImpl(historyRepository)
    }

    @Provides
    internal fun providesDeleteHistoryUseCase(historyRepository: HistoryRepository): DeleteHistoryUseCase {
        return DeleteHistoryUseCaseImpl(historyRepository)
    }

}
