/*
 * Loads the all-categories page from CategoryOverviewRepository, the same source the
 * top-categories use case reads, and returns its CategoriesPage without changes.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.domain.model.CategoriesPage
import de.jalriro.audionow.domain.repositories.CategoryOverviewRepository

class GetAllCategoriesPageUseCaseImpl(private val categoryOverviewRepository: CategoryOverviewRepository) : GetAllCategoriesPageUseCase {
    override suspend fun execute(): CategoriesPage {
        return categoryOverviewRepository.getAllCategoriesPage()
    }
}
