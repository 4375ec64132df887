/*
 * Declares a suspending fetch of the top-categories page.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.domain.model.CategoriesPage

interface GetTopCategoriesPageUseCase {
    suspend fun execute(): CategoriesPage
}
