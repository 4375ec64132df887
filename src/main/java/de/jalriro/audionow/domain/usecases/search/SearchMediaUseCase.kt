/*
 * Contract for fetching one page of media search results for a given search term.
 */
package de.jalriro.audionow.domain.usecases.search

import de.jalriro.audionow.domain.model.SearchPage

interface SearchMediaUseCase {
    /*
    * pageNumber : 0-based
    * */
    suspend fun execute(searchTerm: String, pageNumber: Int = 0): SearchPage
}
