/*
 * Suspending contract for loading the app-wide remote data as one AppRemote.
 */
package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.data.datasources.remote.model.AppRemote

interface AppRemoteDataSource {
    suspend fun fetchAppData(): AppRemote
}
