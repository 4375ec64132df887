/*
 * Declares two suspending loads, one for all categories and one for top categories, each returning
 * a CategoriesPage.
 */
package de.jalriro.audionow.domain.repositories

import de.jalriro.audionow.domain.model.CategoriesPage

interface CategoryOverviewRepository {
    suspend fun getAllCategoriesPage(): CategoriesPage
    suspend fun getTopCategoriesPage(): CategoriesPage
}
