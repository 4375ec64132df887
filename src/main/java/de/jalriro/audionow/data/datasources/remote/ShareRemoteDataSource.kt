/*
 * Contract for resolving a shared identifier into the details of the shared media.
 */
package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.data.datasources.remote.model.DeeplinkMediaRemote

interface ShareRemoteDataSource {
    suspend fun getShareDetails(uid: String): DeeplinkMediaRemote
}
