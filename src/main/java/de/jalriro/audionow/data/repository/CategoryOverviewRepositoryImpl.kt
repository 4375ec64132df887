/*
 * Builds category pages from the locally stored sections, choosing a section by its position:
 * index 0 gives the top categories and index 1 gives all categories. Both methods fetch the whole
 * section list on every call. Both map each category of the chosen section in the same way,
 * keeping the element at index 0 of its colorString.
 */
package de.jalriro.audionow.data.repository

import de.jalriro.audionow.data.datasources.db.CategoryOverviewDataSource
import de.jalriro.audionow.domain.model.CategoriesPage
import de.jalriro.audionow.domain.repositories.CategoryOverviewRepository

class CategoryOverviewRepositoryImpl(
    private val categoryOverviewDataSource: CategoryOverviewDataSource
) : CategoryOverviewRepository {

    override suspend fun getAllCategoriesPage(): CategoriesPage {
        // This assumes at least two sections exist; with fewer, the index access throws
        // IndexOutOfBoundsException.
        return (categoryOverviewDataSource.getSections())[1].let { section ->
            CategoriesPage(
                section.title,
                section.categories.map {
                    CategoriesPage.Category(
                        it.id,
                        it.title,
                        it.size256,
                        it.colorString.get(0)
                    )
                }
            )
        }
    }

    override suspend fun getTopCategoriesPage(): CategoriesPage {
        // An empty section list makes this index access throw.
        return (categoryOverviewDataSource.getSections())[0].let { section ->
            CategoriesPage(
                section.title,
                section.categories.map {
                    CategoriesPage.Category(
                        it.id,
                        it.title,
                        it.size256,
                        it.colorString.get(0)
                    )
                }
            )
        }
    }

    companion object {
        val TAG: String = CategoryOverviewRepositoryImpl::class.java.name
    }
}
