/*
 * Loads explore content from the explore repository without any arguments.
 */
package de.jalriro.audionow.domain.usecases.explore

import de.jalriro.audionow.domain.model.ExploreDetails
import de.jalriro.audionow.domain.repositories.ExploreRepository

class GetExploreContentUseCaseImpl(
    private val exploreRepository: ExploreRepository
) : GetExploreContentUseCase {

    /**
     * The list, including any null entries, is returned exactly as the repository gives it.
     */
    override suspend fun execute(): List<ExploreDetails?> {
        return exploreRepository.getExploreContent()
    }
}
