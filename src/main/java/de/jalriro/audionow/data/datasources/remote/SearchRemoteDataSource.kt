/*
 * Contract for fetching one page of media results for a search term.
 */
package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.data.datasources.remote.model.MediaPageRemote

interface SearchRemoteDataSource {
    suspend fun getSearchMediaPage(searchTerm: String, pageNumber: Int): MediaPageRemote
}
