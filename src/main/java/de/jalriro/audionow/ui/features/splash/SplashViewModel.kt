/*
 * Decides when the view model is built which startup route the Realm database needs, and reports
 * that route to the UI as events. It reads the stored schema version through DynamicRealm and
 * compares it with the configured one. Depending on the result, the UI is sent straight to
 * initialization, or to a separate v1-to-v2 migration screen, or the view model migrates in place
 * first. The UI then calls migrationToV2Ended, initializationEnded and permissionsEnded in turn,
 * and each call moves the flow one step towards the menu.
 */
package de.jalriro.audionow.ui.features.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.domain.usecases.permissions.ArePermissionsSetUseCase
import de.jalriro.audionow.ui.features.application.MyRealmMigration
import de.jalriro.audionow.ui.util.GeneralConst
import de.jalriro.audionow.ui.util.SingleLiveEvent
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles migrations that were set to Realm
 */
class SplashViewModel(
    private val config: RealmConfiguration,
    private val arePermissionsSetUseCase: ArePermissionsSetUseCase
) : ViewModel() {

    val events = SingleLiveEvent<Event>()

    sealed class Event {
        object NavigateToMigrateToV2 : Event()
        object NavigateToInitialize : Event()
        object NavigateToMenu : Event()

        object AskPermissions : Event()
    }

    init {
        when {
            // The branches are checked in order, so isDatabaseInV1 only sees versions that are
            // neither missing nor equal to the configured one; a stored version equal to
            // config.schemaVersion goes straight to initialization.
            isMigrationNotNeeded() -> {
                FirebaseCrashlytics.getInstance().log("SplashViewModel | no migration needed v:${Realm.getInstance(config).use { it.version }}")
                // The default configuration is set only once no migration is pending, so later
                // default Realm instances open a file whose schema matches.
                Realm.setDefaultConfiguration(config)
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("RealmVersion", Realm.getInstance(config).use { it.version })
                events.postValue(Event.NavigateToInitialize)
            }

            // Versions below V2_SCHEMA_VERSION are not migrated here; a dedicated screen handles
            // them and then calls migrationToV2Ended.
            isDatabaseInV1() -> {
                FirebaseCrashlytics.getInstance()
                    .log("SplashViewModel | migration to v2 needed v:${DynamicRealm.getInstance(config).use { it.version }}")
                events.postValue(Event.NavigateToMigrateToV2)
            }

            else -> {
                FirebaseCrashlytics.getInstance()
                    .log("SplashViewModel | migration needed v:${DynamicRealm.getInstance(config).use { it.version }}")
                // Any other outdated version is migrated synchronously inside init, on whichever
                // thread constructs the view model.
                migrate()
            }
        }
    }

    fun migrationToV2Ended() {
        events.postValue(Event.NavigateToInitialize)
    }

    fun permissionsEnded() {
        events.postValue(Event.NavigateToMenu)
    }

    /**
     * Runs the permission check after initialization; on failure the error is only recorded and no
     * event is posted, so the screen stays where it is.
     */
    fun initializationEnded() {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                arePermissionsSetUseCase.execute()
            }.onSuccess {
                if (it) {
                    events.postValue(Event.NavigateToMenu)
                } else {
                    events.postValue(Event.AskPermissions)
                }
            }.onFailure { error ->
                FirebaseCrashlytics.getInstance()
                    .recordException(error)

            }
        }
    }

    private fun isMigrationNotNeeded(): Boolean =
        (getRealmVersion() == GeneralConst.NO_SCHEMA_VERSION)
                || (getRealmVersion() == config.schemaVersion)

    private fun isDatabaseInV1(): Boolean =
        getRealmVersion() < GeneralConst.V2_SCHEMA_VERSION


    /**
     * Opens and closes a dynamic instance on every call, so isMigrationNotNeeded may open the file
     * twice; dynamic access reads the stored version without requiring the model classes to match
     * it.
     */
    private fun getRealmVersion() =
        DynamicRealm.getInstance(config).use { realm ->
            realm.version
        }

    /**
     * On failure nothing is posted and the default configuration stays unset, so the splash flow
     * does not move on.
     */
    private fun migrate() {
        runCatching {
            Realm.migrateRealm(config, MyRealmMigration())
        }.onSuccess {
            Realm.setDefaultConfiguration(config)
            FirebaseCrashlytics.getInstance().log("SplashViewModel | migration Successful")
            FirebaseCrashlytics.getInstance()
                .setCustomKey("RealmVersion", Realm.getInstance(config).use { it.version })
            events.postValue(Event.NavigateToInitialize)
        }.onFailure {
            FirebaseCrashlytics.getInstance().log("D/$TAG Realm: not migrated ")
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    companion object {
        val TAG: String = SplashViewModel::class.java.name
    }
}
