/*
 * Declares a suspending fetch of the page listing all categories.
 */
package de.jalriro.audionow.domain.usecases.category

import de.jalriro.audionow.domain.model.CategoriesPage

interface GetAllCategoriesPageUseCase {
    suspend fun execute(): CategoriesPage
}
