/*
 * Wires the Dagger graph for the splash initialization flow. Network and local data sources feed
 * one AppRepository, which backs every use case here except the subscription one, and those use
 * cases build the InitializationViewModel. The view model is then wrapped in a
 * ViewModelProvider.Factory qualified as "initialization". Only the repository is scoped, so
 * within one component all these use cases share a single repository, while use cases and data
 * sources are built anew for each injection.
 */
package de.jalriro.audionow.ui.di.modules

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.AppDataSource
import de.jalriro.audionow.data.datasources.db.AppDataSourceImpl
import de.jalriro.audionow.data.datasources.db.HistoryDataSource
import de.jalriro.audionow.data.datasources.remote.AppRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.AppRemoteDataSourceImpl
import de.jalriro.audionow.data.datasources.remote.GooglePlayServicesDataSource
import de.jalriro.audionow.data.datasources.remote.GooglePlayServicesDataSourceImpl
import de.jalriro.audionow.data.datasources.remote.MigrationRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.MigrationRemoteDataSourceImpl
import de.jalriro.audionow.data.repository.AppRepositoryImpl
import de.jalriro.audionow.domain.repositories.AppRepository
import de.jalriro.audionow.domain.repositories.SubscriptionRepository
import de.jalriro.audionow.domain.usecases.app.CheckGooglePlayServicesUseCase
import de.jalriro.audionow.domain.usecases.app.CheckGooglePlayServicesUseCaseImpl
import de.jalriro.audionow.domain.usecases.app.CheckIfAppDataExistUseCase
import de.jalriro.audionow.domain.usecases.app.CheckIfAppDataExistUseCaseImpl
import de.jalriro.audionow.domain.usecases.app.FetchDataUseCase
import de.jalriro.audionow.domain.usecases.app.FetchDataUseCaseImpl
import de.jalriro.audionow.domain.usecases.app.IsAppInitializedUseCase
import de.jalriro.audionow.domain.usecases.app.IsAppInitializedUseCaseImpl
import de.jalriro.audionow.domain.usecases.app.ResetDataUseCase
import de.jalriro.audionow.domain.usecases.app.ResetDataUseCaseImpl
import de.jalriro.audionow.domain.usecases.app.SetAppDataAsExistedUseCase
import de.jalriro.audionow.domain.usecases.app.SetAppDataAsExistedUseCaseImpl
import de.jalriro.audionow.domain.usecases.app.SetAppHasInitializedUseCase
import de.jalriro.audionow.domain.usecases.app.SetAppHasInitializedUseCaseImpl
import de.jalriro.audionow.domain.usecases.app.UpdateSubscriptionsUseCase
import de.jalriro.audionow.domain.usecases.app.UpdateSubscriptionsUseCaseImpl
import de.jalriro.audionow.ui.di.scopes.InitializationScope
import de.jalriro.audionow.ui.features.splash.initialization.InitializationViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory
import de.jalriro.player.datasources.playback.PlaybackDataSource
import de.jalriro.player.datasources.playlist.PlaylistDataSource

import io.realm.RealmConfiguration

import javax.inject.Named

/**
 * Bindings not provided here, such as RequestQueue, Context, RealmConfiguration,
 * HistoryDataSource, PlaybackDataSource, PlaylistDataSource and SubscriptionRepository, must come
 * from the included modules or the enclosing component. Any component installing this module must
 * carry InitializationScope, because providesSplashRepository is scoped.
 */
@Module(includes = [SubscriptionModule::class, ExploreModule::class, AllAudioStreamModule::class, AllEpisodesModule::class])
class InitializationModule {

    /**
     * Unscoped, so each request for AppRemoteDataSource builds a new wrapper around whatever
     * RequestQueue the graph supplies.
     */
    @Provides
    internal fun providesAppRemoteDataSource(requestQueue: RequestQueue): AppRemoteDataSource {
        return AppRemoteDataSourceImpl(requestQueue)
    }

    @Provides
    internal fun providesMigrationRemoteDataSource(requestQueue: RequestQueue): MigrationRemoteDataSource {
        return MigrationRemoteDataSourceImpl(requestQueue)
    }

    @Provides
    internal fun providesAppDataSource(context: Context, config: RealmConfiguration): AppDataSource {
        // Android returns the same SharedPreferences object for one name within a process, so
        // every AppDataSourceImpl built here uses one file, and MODE_PRIVATE limits it to this
        // app. Renaming the string points at a new, empty file and leaves values stored under the
        // old name unread.
        val sharedPrefernces = context.getSharedPreferences("SHARED_PREFERENCES_DB_INIT", Context.MODE_PRIVATE)
        return AppDataSourceImpl(sharedPrefernces, context, config)
    }

    @Provides
    internal fun providesGooglePlayServicesDataSource(context: Context): GooglePlayServicesDataSource {
        return GooglePlayServicesDataSourceImpl(context)
    }

    /**
     * The scope makes Dagger build the repository once per scoped component, so every use case
     * below receives the same AppRepository and shares its state.
     */
    @Provides
    @InitializationScope
    internal fun providesSplashRepository( appRemoteDataSource: AppRemoteDataSource,
                                           appDataSource: AppDataSource,
                                           googlePlayServicesDataSource: GooglePlayServicesDataSource,
                                           migrationRemoteDataSource: MigrationRemoteDataSource,
                                           historyDataSource: HistoryDataSource,
                                           playbackDataSource: PlaybackDataSource,
                                           playlistDataSource: PlaylistDataSource,
                                           config: RealmConfiguration): AppRepository {
        return AppRepositoryImpl(appRemoteDataSource, appDataSource,  googlePlayServicesDataSource,
            migrationRemoteDataSource, historyDataSource, playbackDataSource, playlistDataSource, config )
    }

    @Provides
    internal fun providesCheckGooglePlayServicesUseCase(appRepository: AppRepository): CheckGooglePlayServicesUseCase {
        return CheckGooglePlayServicesUseCaseImpl(appRepository)
    }

    @Provides
    internal fun providesFetchDataUseCase(appRepository: AppRepository): FetchDataUseCase {
        return FetchDataUseCaseImpl(appRepository)
    }

    /**
     * Dagger binds by return type and qualifier, not by method name, so this supplies
     * CheckIfAppDataExistUseCase despite its name.
     */
    @Provides
    internal fun providesGetHasAppDBBeeninitializedUseCase(appRepository: AppRepository): CheckIfAppDataExistUseCase {
        return CheckIfAppDataExistUseCaseImpl(appRepository)
    }

    @Provides
    internal fun providesSetAppDataAsExistedUseCaseUseCase(appRepository: AppRepository): SetAppDataAsExistedUseCase {
        return SetAppDataAsExistedUseCaseImpl(appRepository)
    }

    @Provides
    internal fun providesGetHasAppBeeninitializedUseCase(appRepository: AppRepository): IsAppInitializedUseCase {
        return IsAppInitializedUseCaseImpl(appRepository)
    }

    /**
     * The initialization view model does not consume this. MigrationModule includes this module
     * and injects it into MigrationViewModel.
     */
    @Provides
    internal fun providesResetDataUseCase(appRepository: AppRepository): ResetDataUseCase {
        return ResetDataUseCaseImpl(appRepository)
    }

    @Provides
    internal fun providesSetAppHasBeeninitializedUseCase(appRepository: AppRepository): SetAppHasInitializedUseCase {
        return SetAppHasInitializedUseCaseImpl(appRepository)
    }

    /**
     * This is the only use case here built on SubscriptionRepository rather than AppRepository.
     */
    @Provides
    internal fun providesUpdateSubscriptionsUseCase(subscriptionRepository: SubscriptionRepository) : UpdateSubscriptionsUseCase{
        return UpdateSubscriptionsUseCaseImpl(subscriptionRepository)
    }

    /**
     * Unscoped, so each injection of InitializationViewModel constructs a new instance, along with
     * new use cases around the shared repository.
     */
    @Provides
    internal fun providesSplashViewModel( context: Context,
                                          updateSubscriptionsUseCase: UpdateSubscriptionsUseCase,
                                          fetchDataUseCase: FetchDataUseCase,
                                          isAppInitializedUseCase: IsAppInitializedUseCase,
                                          setAppHasInitializedUseCase: SetAppHasInitializedUseCase,
                                          checkIfAppDataExistUseCase: CheckIfAppDataExistUseCase,
                                          setAppDataAsExistedUseCase: SetAppDataAsExistedUseCase,
                                          checkGooglePlayServicesUseCase: CheckGooglePlayServicesUseCase
    ): InitializationViewModel {
        return InitializationViewModel(context, updateSubscriptionsUseCase, fetchDataUseCase, isAppInitializedUseCase, setAppHasInitializedUseCase, setAppDataAsExistedUseCase, checkIfAppDataExistUseCase, checkGooglePlayServicesUseCase )
    }

    @Provides @Named("initialization")
    fun provideInitializationViewModelProvider(viewModel: InitializationViewModel): ViewModelProvider.Factory {
        // The lambda captures the one view model injected into this method, so every call to it
        // returns that same instance. A different instance appears only when Dagger provides a new
        // factory.
        return ViewModelFactory{viewModel}
    }

}
