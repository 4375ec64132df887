/*
 * Bridges a consent management SDK to the app's own tracking settings. Both suspend queries
 * initialize Usercentrics and turn its callbacks into one coroutine result, resuming from either
 * the success or the error callback; errors become a plain Exception carrying only the SDK
 * message. Only the service whose id equals FIREBASE_ID is read from the SDK. setPermission stores
 * the user's choice locally and switches Firebase Analytics and Crashlytics collection to match,
 * while the two isPermissionEnabled readers answer from that stored setting rather than from the
 * SDK.
 */
package de.jalriro.audionow.data.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.models.common.InitialView

import de.jalriro.audionow.data.datasources.db.UserSettingsDataSource
import de.jalriro.audionow.domain.model.Permission
import de.jalriro.audionow.domain.model.Permission.PermissionType
import de.jalriro.audionow.domain.repositories.PermissionRepository

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PermissionRepositoryImpl(
    private val context: Context,
    private val usercentrics: Usercentrics,
    private val userSettingsDataSource: UserSettingsDataSource
) : PermissionRepository {

    /**
     * Completes with true only for NONE; FIRST_LAYER and any other initial layer complete
     * with false, since a consent layer must still be shown.
     */
    override suspend fun arePermissionsSet() = suspendCoroutine<Boolean> { cont ->
        usercentrics.initialize(
            { result ->
                when (result.initialLayer) {
                    InitialView.FIRST_LAYER -> cont.resume(false)
                    InitialView.NONE -> cont.resume(true)
                    else -> cont.resume(false)
                }
            },

            onError = { error ->
                cont.resumeWithException(Exception(error.message))
            }
        )
    }

    /**
     * Resumes with a one-element list when the FIREBASE_ID service is among the SDK's services,
     * and with an empty list when services is null or lacks that id; mapNotNull drops every other
     * service.
     */
    override suspend fun getRemotePermissions() = suspendCoroutine<List<Permission>> { cont ->
        usercentrics.initialize(
            { result ->
                usercentrics.services?.let { services ->
                    cont.resume(services
                        .mapNotNull { service ->
                            when (service.id) {
                                FIREBASE_ID -> {
                                    Permission(
                                        PermissionType.FIREBASE,
                                        service.consent.status
                                    )
                                }
                                else -> null
                            }
                        })


                } ?: run {
                    cont.resume(emptyList())
                }
            },
            onError = {
                cont.resumeWithException(Exception(it.message))
            }
        )
    }

    /**
     * Stores the choice before applying it to both Firebase SDKs, so the saved value and
     * collection state stay in step; the exhaustive when means a new PermissionType needs its own
     * branch here.
     */
    override fun setPermission(permission: PermissionType, isEnabled: Boolean) {
        when (permission) {
            PermissionType.FIREBASE -> {
                userSettingsDataSource.setFirebasePermissionState(isEnabled)
                FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(isEnabled)
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isEnabled)
            }
        }
    }


    /**
     * Observers get updates whenever setPermission later changes the stored state, whereas
     * isPermissionEnabled below reads it once.
     */
    override fun isPermissionEnabledLive(permission: PermissionType): LiveData<Boolean> {
        return when (permission) {
            PermissionType.FIREBASE -> userSettingsDataSource.isFirebaseEnabledLive()
        }
    }

    override fun isPermissionEnabled(permission: PermissionType): Boolean =
        when (permission) {
            PermissionType.FIREBASE -> userSettingsDataSource.isFirebaseEnabled()
        }

    companion object {
        /**
         * Compared with each Usercentrics service id in getRemotePermissions; only a matching
         * service yields a Permission.
         */
        const val FIREBASE_ID = "uNl9XGnZC"
    }

}
