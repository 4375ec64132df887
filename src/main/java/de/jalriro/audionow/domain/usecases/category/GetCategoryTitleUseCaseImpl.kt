/*
 * Returns a category's title straight from CategoryRepository, catching nothing.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.domain.repositories.CategoryRepository

class GetCategoryTitleUseCaseImpl(private val categoryRepository: CategoryRepository) : GetCategoryTitleUseCase {

    @Throws(CategoryRepository.CategoryNotExistingException::class, CategoryRepository.CategoryTitleNotSetException::class)
    override suspend fun execute(categoryId: String): String {
        return categoryRepository.getCategoryTitle(categoryId)
    }
}
