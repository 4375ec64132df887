/*
 * Declares a suspending fetch of one numbered page of a category.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.domain.model.CategoryPage

interface GetCategoryPageUseCase {
    suspend fun execute(categoryId: String, pageNumber: Int): CategoryPage
}
