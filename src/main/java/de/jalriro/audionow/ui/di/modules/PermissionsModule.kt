/*
 * Wires the permission and consent layer into the Dagger graph. A SharedPreferences-backed user
 * settings source and a Usercentrics instance both feed PermissionRepositoryImpl, which backs the
 * three permission use cases. The Usercentrics instance is held once per AppScope component and is
 * built from the module's own application context. The other bindings are unscoped and take their
 * Context from the graph.
 */
package de.jalriro.audionow.ui.di.modules

import android.content.Context

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.models.common.UCLoggerLevel
import com.usercentrics.sdk.models.common.UserOptions

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.UserSettingsDataSource
import de.jalriro.audionow.data.datasources.db.UserSettingsDataSourceImpl
import de.jalriro.audionow.data.repository.PermissionRepositoryImpl
import de.jalriro.audionow.domain.repositories.PermissionRepository
import de.jalriro.audionow.domain.usecases.permissions.ArePermissionsSetUseCase
import de.jalriro.audionow.domain.usecases.permissions.ArePermissionsSetUseCaseImpl
import de.jalriro.audionow.domain.usecases.permissions.IsPermissionEnabled
import de.jalriro.audionow.domain.usecases.permissions.IsPermissionEnabledImpl
import de.jalriro.audionow.domain.usecases.permissions.UpdatePermissionsUseCase
import de.jalriro.audionow.domain.usecases.permissions.UpdatePermissionsUseCaseImpl
import de.jalriro.audionow.ui.di.scopes.AppScope

@Module
class PermissionsModule(private val appContext: Context) {

    /**
     * Unscoped, so each injection gets a new data source, but every one of them reads and writes
     * the same private preferences file named below.
     */
    @Provides
    internal fun provideUserSettingsDataSource(context: Context): UserSettingsDataSource {
        return UserSettingsDataSourceImpl(
            context.getSharedPreferences(
                "SHARED_PREFERENCES_USER_SETTINGS",
                Context.MODE_PRIVATE
            )
        )
    }

    /**
     * Scoped to AppScope, so every repository built in that component talks to one Usercentrics
     * instance. It uses the module's constructor appContext, not the Context supplied by the
     * graph.
     */
    @AppScope
    @Provides
    internal fun provideUserCentric(): Usercentrics {
        // Options are passed by position. The language comes from DEFAULT_LANGUAGE, and SDK
        // logging is limited to errors.
        val usercentricsOptions = UserOptions(
            null,
            DEFAULT_LANGUAGE,
            null,
            true,
            null,
            false,
            UCLoggerLevel.ERROR
        )

        return Usercentrics(SETTINGS_ID, usercentricsOptions, this.appContext)
    }

    /**
     * Unscoped, so each use case below gets its own repository instance. The instances share only
     * the Usercentrics singleton and the preferences file.
     */
    @Provides
    fun providePermissionRepository(
        usercentrics: Usercentrics,
        userSettingsDataSource: UserSettingsDataSource,
        context: Context
    ): PermissionRepository {
        return PermissionRepositoryImpl(context, usercentrics, userSettingsDataSource)
    }

    @Provides
    fun provideUpdatePermissionsUseCase(permissionRepository: PermissionRepository): UpdatePermissionsUseCase {
        return UpdatePermissionsUseCaseImpl(permissionRepository)
    }

    @Provides
    fun provideIsPermissionEnabled(permissionRepository: PermissionRepository): IsPermissionEnabled {
        return IsPermissionEnabledImpl(permissionRepository)
    }

    @Provides
    fun provideArePermissionsSetUseCase(permissionRepository: PermissionRepository): ArePermissionsSetUseCase {
        return ArePermissionsSetUseCaseImpl(permissionRepository)
    }

    companion object {
        const val SETTINGS_ID = "YOUR_USERCENTRICS_SETTINGS_ID"
        const val DEFAULT_LANGUAGE = "de"
    }
}
