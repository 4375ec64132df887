/*
 * Passes the search term and page number straight to the search repository and returns its page
 * unchanged.
 */
package de.jalriro.audionow.domain.usecases.search

import de.jalriro.audionow.domain.repositories.SearchRepository

class SearchMediaUseCaseImpl constructor(
    private val searchRepository: SearchRepository
) : SearchMediaUseCase {
                    /**
                     * The default pageNumber of 0 comes from the interface, since Kotlin overrides
                     * inherit defaults and may not declare their own.
                     */
                    override suspend fun execute(searchTerm: String, pageNumber: Int) =
                        searchRepository.getMediaSearchPage(searchTerm, pageNumber)
                }
