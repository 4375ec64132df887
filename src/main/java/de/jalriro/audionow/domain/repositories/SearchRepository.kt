/*
 * Declares one suspending paged search mapping a search term and page number to a SearchPage.
 */
package de.jalriro.audionow.domain.repositories

import de.jalriro.audionow.domain.model.SearchPage

interface SearchRepository {
    suspend fun getMediaSearchPage(searchTerm: String, pageNumber: Int): SearchPage
}
