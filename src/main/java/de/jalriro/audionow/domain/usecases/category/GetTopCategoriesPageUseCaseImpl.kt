/*
 * Loads the top-categories page from CategoryOverviewRepository, which also serves the
 * all-categories page, and returns it unchanged.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.domain.model.CategoriesPage
import de.jalriro.audionow.domain.repositories.CategoryOverviewRepository

class GetTopCategoriesPageUseCaseImpl(private val categoryOverviewRepository: CategoryOverviewRepository) : GetTopCategoriesPageUseCase {
    override suspend fun execute(): CategoriesPage {
        return categoryOverviewRepository.getTopCategoriesPage()
    }
}
