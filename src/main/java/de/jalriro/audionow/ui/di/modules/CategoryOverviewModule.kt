/*
 * Provides the top-categories and all-categories page use cases that CategoriesModule's factory
 * consumes. Both are built on a single category overview repository, which reads from a fresh
 * CategoryOverviewDataSourceImpl.
 */
package de.jalriro.audionow.ui.di.modules

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.CategoryOverviewDataSource
import de.jalriro.audionow.data.datasources.db.CategoryOverviewDataSourceImpl
import de.jalriro.audionow.data.repository.CategoryOverviewRepositoryImpl
import de.jalriro.audionow.domain.repositories.CategoryOverviewRepository
import de.jalriro.audionow.domain.usecases.category.GetAllCategoriesPageUseCase
import de.jalriro.audionow.domain.usecases.category.GetAllCategoriesPageUseCaseImpl
import de.jalriro.audionow.domain.usecases.category.GetTopCategoriesPageUseCase
import de.jalriro.audionow.domain.usecases.category.GetTopCategoriesPageUseCaseImpl
import de.jalriro.audionow.ui.di.scopes.CategoriesScope

@Module
class CategoryOverviewModule {
    @Provides
    internal fun provideGetTopCategoriesPageUseCase(categoryOverviewRepository: CategoryOverviewRepository): GetTopCategoriesPageUseCase {
        return GetTopCategoriesPageUseCaseImpl(categoryOverviewRepository)
    }

    @Provides
    internal fun provideGetAllCategoriesPageUseCase(categoryOverviewRepository: CategoryOverviewRepository): GetAllCategoriesPageUseCase {
        return GetAllCategoriesPageUseCaseImpl(categoryOverviewRepository)
    }

    /**
     * Unscoped, but built only when the scoped repository is first created.
     */
    @Provides
    internal fun providesCategoryOverviewDataSource(): CategoryOverviewDataSource {
        return CategoryOverviewDataSourceImpl()
    }

    /**
     * CategoriesScope keeps one repository per scoped component, so both use cases share it;
     * Dagger only accepts this binding in a component carrying that scope, the same one
     * CategoryModule's repository requires.
     */
    @Provides
    @CategoriesScope
    internal fun providesCategoryOverviewRepository(categoryOverviewDataSource: CategoryOverviewDataSource): CategoryOverviewRepository {
        return CategoryOverviewRepositoryImpl(categoryOverviewDataSource)
    }
}
