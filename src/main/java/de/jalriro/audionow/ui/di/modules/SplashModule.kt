/*
 * Provides the splash view model, built from a Realm configuration and a permissions check, and a
 * Factory named "splash" that hands it out. MigrationModule is pulled in together with this
 * module.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.domain.usecases.permissions.ArePermissionsSetUseCase
import de.jalriro.audionow.ui.features.splash.SplashViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory

import io.realm.RealmConfiguration

import javax.inject.Named

@Module(includes = [MigrationModule::class])
class SplashModule{

    @Provides
    internal fun providesSplashViewModel(
            config: RealmConfiguration,
            arePermissionsSetUseCase: ArePermissionsSetUseCase
    ): SplashViewModel = SplashViewModel(config, arePermissionsSetUseCase)

    @Provides
    @Named("splash")
    fun provideSplashViewModelProvider(viewModel: SplashViewModel): ViewModelProvider.Factory{
        // The lambda returns the one SplashViewModel injected into this method, so every call on a
        // given Factory yields that same instance. Because the provider is unscoped, each new
        // request for the Factory gets a new view model.
        return ViewModelFactory{ return@ViewModelFactory viewModel }
    }

}
