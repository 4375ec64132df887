/*
 * Declares suspending loading of a category page by id and page number, plus a suspending title
 * lookup.
 */
package de.jalriro.audionow.domain.repositories

import de.jalriro.audionow.domain.model.CategoryPage

interface CategoryRepository {

    suspend fun getCategoryPage(categoryId: String, pageNumber: Int): CategoryPage
    /**
     * Declared to fail with one of the two nested exceptions, so an unset title can be told apart
     * from a missing category.
     */
    @Throws(CategoryTitleNotSetException::class, CategoryNotExistingException::class)
    suspend fun getCategoryTitle(categoryId: String): String

    data class CategoryTitleNotSetException(override val message: String) : Exception(message)
    data class CategoryNotExistingException(override val message: String) : Exception(message)

}
