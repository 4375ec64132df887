/*
 * Fetches one page of a category by passing categoryId and pageNumber straight to
 * CategoryRepository; pageNumber gets no range check here.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.domain.model.CategoryPage
import de.jalriro.audionow.domain.repositories.CategoryRepository

class GetCategoryPageUseCaseImpl(private val categoryRepository: CategoryRepository) : GetCategoryPageUseCase {

    override suspend fun execute(categoryId: String, pageNumber: Int): CategoryPage {
        return categoryRepository.getCategoryPage(categoryId, pageNumber)
    }

}
