/*
 * Declares a suspending title lookup that throws when the category is missing or has no title set.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.domain.repositories.CategoryRepository

interface GetCategoryTitleUseCase {
    @Throws(CategoryRepository.CategoryNotExistingException::class, CategoryRepository.CategoryTitleNotSetException::class)
    suspend fun execute(categoryId: String): String
}
