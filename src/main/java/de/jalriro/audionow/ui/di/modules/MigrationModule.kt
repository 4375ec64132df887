/*
 * Wires the Dagger graph for the migration step. It reuses the AppRepository and ResetDataUseCase
 * from InitializationModule to build MigrationViewModel, exposed through a factory qualified as
 * "migration".
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.domain.repositories.AppRepository
import de.jalriro.audionow.domain.usecases.app.ResetDataUseCase
import de.jalriro.audionow.domain.usecases.migration.MigrateToV2UseCase
import de.jalriro.audionow.domain.usecases.migration.MigrateToV2UseCaseImpl
import de.jalriro.audionow.ui.features.splash.migration.MigrationViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory

import io.realm.RealmConfiguration

import javax.inject.Named

/**
 * Including InitializationModule brings in its scoped AppRepository, so any component using this
 * module must also carry InitializationScope.
 */
@Module(includes = [InitializationModule::class])
class MigrationModule {

    @Provides
    internal fun providesMigrateUseCase( migrationRepository: AppRepository): MigrateToV2UseCase {
        return MigrateToV2UseCaseImpl(migrationRepository)
    }

    @Provides
    internal fun providesMigrationViewModel(
             migrateToV2UseCase: MigrateToV2UseCase,
             resetDataUseCase: ResetDataUseCase,
             config: RealmConfiguration): MigrationViewModel {
        return MigrationViewModel(migrateToV2UseCase, resetDataUseCase, config)
    }

    @Provides @Named("migration")
    fun provideMigrationViewModelProvider(viewModel: MigrationViewModel): ViewModelProvider.Factory {
        // As with the initialization factory, the lambda returns the single injected
        // MigrationViewModel on every call.
        return ViewModelFactory{viewModel}
    }

}
