/*
 * Wires the settings screen. A repository over the user-settings data source backs the use cases
 * for download-list sorting, download-list grouping and the settings links. The settings view
 * model combines the links use case with the history-deletion use case. All bindings carry
 * @UserScope, so one repository, one view model and one Factory exist per component of that scope.
 * HistoryModule is included, and the data source and the history-deletion use case must be
 * resolvable in the graph, because no provider here creates them.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.UserSettingsDataSource
import de.jalriro.audionow.data.repository.UserSettingsRepositoryImpl
import de.jalriro.audionow.domain.repositories.UserSettingsRepository
import de.jalriro.audionow.domain.usecases.history.DeleteHistoryUseCase
import de.jalriro.audionow.domain.usecases.user.GetDownloadListGroupingUseCase
import de.jalriro.audionow.domain.usecases.user.GetDownloadListGroupingUseCaseImpl
import de.jalriro.audionow.domain.usecases.user.GetSettingsLinksUseCase
import de.jalriro.audionow.domain.usecases.user.GetSettingsLinksUseCaseImpl
import de.jalriro.audionow.domain.usecases.user.IsDownloadListSortingAscendingUseCase
import de.jalriro.audionow.domain.usecases.user.IsDownloadListSortingAscendingUseCaseImpl
import de.jalriro.audionow.domain.usecases.user.SetDownloadListGroupingUseCase
import de.jalriro.audionow.domain.usecases.user.SetDownloadListGroupingUseCaseImpl
import de.jalriro.audionow.domain.usecases.user.SetDownloadListSortingUseCase
import de.jalriro.audionow.domain.usecases.user.SetDownloadListSortingUseCaseImpl
import de.jalriro.audionow.ui.di.scopes.UserScope
import de.jalriro.audionow.ui.features.user.settings.SettingsViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory

import javax.inject.Named

@Module(includes = [HistoryModule::class])
class UserSettingsModule{

    @Provides
    @UserScope
    internal fun providesUserSettingsRepository(userSettingsDataSource: UserSettingsDataSource): UserSettingsRepository {
        return UserSettingsRepositoryImpl(userSettingsDataSource)
    }

    @Provides
    @UserScope
    internal fun provideIsDownloadListSortingAscendingUseCase(userSettingsRepository: UserSettingsRepository): IsDownloadListSortingAscendingUseCase {
        return IsDownloadListSortingAscendingUseCaseImpl(userSettingsRepository)
    }

    @Provides
    @UserScope
    internal fun provideSetDownloadListSortingUseCase(userSettingsRepository: UserSettingsRepository): SetDownloadListSortingUseCase {
        return SetDownloadListSortingUseCaseImpl(userSettingsRepository)
    }

    @Provides
    @UserScope
    internal fun provideGetDownloadListGroupingUseCase(userSettingsRepository: UserSettingsRepository): GetDownloadListGroupingUseCase {
        return GetDownloadListGroupingUseCaseImpl(userSettingsRepository)
    }

    @Provides
    @UserScope
    internal fun provideSetDownloadListGroupingUseCase(userSettingsRepository: UserSettingsRepository): SetDownloadListGroupingUseCase {
        return SetDownloadListGroupingUseCaseImpl(userSettingsRepository)
    }

    @Provides
    @UserScope
    internal fun providesUserSectionSubsectionsUseCase(
        userSettingsRepository: UserSettingsRepository
    ): GetSettingsLinksUseCase {
        return GetSettingsLinksUseCaseImpl(
            userSettingsRepository
        )
    }

    @Provides
    @UserScope
    internal fun providesSettingsViewModel(
        getSettingsLinksUseCase: GetSettingsLinksUseCase,
        deleteHistoryUseCase: DeleteHistoryUseCase
    ): SettingsViewModel {
        return SettingsViewModel(
            getSettingsLinksUseCase,
            deleteHistoryUseCase
        )
    }

    @Provides
    @UserScope
    @Named("Settings")
    internal fun provideViewModelProvider(viewModel: SettingsViewModel): ViewModelProvider.Factory{
        // Both this Factory and the view model are scoped, so the lambda hands out the same
        // SettingsViewModel on every call for the whole scope. That includes calls from different
        // ViewModelStores, so the view model is not recreated when a store asks again.
        return ViewModelFactory{
            return@ViewModelFactory viewModel
        }
    }
}
