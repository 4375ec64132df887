/*
 * Binds an unqualified ViewModelProvider.Factory whose lambda builds a new UsercentricsViewModel
 * from the permissions-update use case on each call.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.domain.usecases.permissions.UpdatePermissionsUseCase
import de.jalriro.audionow.ui.features.usercentrics.UsercentricsViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory

@Module
class UserCentricModule{

    @Provides
    fun provideUsercentricsViewModelProvider(
        updatePermissionsUseCase: UpdatePermissionsUseCase
    ): ViewModelProvider.Factory {
        return ViewModelFactory{ return@ViewModelFactory UsercentricsViewModel(updatePermissionsUseCase) }
    }

}
