/*
 * Suspending query for explore content, returned as a list whose elements may be null.
 */
package de.jalriro.audionow.domain.usecases.explore

import de.jalriro.audionow.domain.model.ExploreDetails

interface GetExploreContentUseCase {
    suspend fun execute(): List<ExploreDetails?>
}
