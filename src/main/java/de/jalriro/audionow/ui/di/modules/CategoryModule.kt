/*
 * Wires one category screen: remote and local category sources feed a repository, the repository
 * feeds the title and page use cases, and the page use case backs a paged key bound to the
 * category id. The key goes into a PagedKeyFactory, which together with the title use case,
 * history use case and tracker builds the CategoryViewModel, finally wrapped in a factory. The
 * request queue, podcast and stream data sources, history use case and tracker are not provided in
 * this module and must be bound elsewhere in the component.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.data.datasources.db.AudioStreamDataSource
import de.jalriro.audionow.data.datasources.db.CategoryDataSource
import de.jalriro.audionow.data.datasources.db.CategoryDataSourceImpl
import de.jalriro.audionow.data.datasources.db.PodcastDataSource
import de.jalriro.audionow.data.datasources.remote.CategoryRemoteDataSource
import de.jalriro.audionow.data.datasources.remote.CategoryRemoteDataSourceImpl
import de.jalriro.audionow.data.repository.CategoryRepositoryImpl
import de.jalriro.audionow.domain.model.CategoryPage
import de.jalriro.audionow.domain.repositories.CategoryRepository
import de.jalriro.audionow.domain.usecases.category.GetCategoryPageUseCase
import de.jalriro.audionow.domain.usecases.category.GetCategoryPageUseCaseImpl
import de.jalriro.audionow.domain.usecases.category.GetCategoryTitleUseCase
import de.jalriro.audionow.domain.usecases.category.GetCategoryTitleUseCaseImpl
import de.jalriro.audionow.domain.usecases.history.SaveHistoryUseCase
import de.jalriro.audionow.ui.di.scopes.CategoriesScope
import de.jalriro.audionow.ui.features.category.CategoryPagedKey
import de.jalriro.audionow.ui.features.category.CategoryViewModel
import de.jalriro.audionow.ui.util.PagedKeyFactory
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.audionow.ui.util.ViewModelFactory

@Module(includes = [ExploreModule::class])
class CategoryModule(private val categoryId: String) {

    @Provides
    internal fun providesCategoryRemoteDataSource(requestQueue: RequestQueue): CategoryRemoteDataSource {
        return CategoryRemoteDataSourceImpl(requestQueue)
    }

    @Provides
    internal fun providesCategoryDataSource(): CategoryDataSource {
        return CategoryDataSourceImpl()
    }

    /**
     * Scoped to CategoriesScope, so both use cases share one repository per component, and the two
     * unscoped category sources above are created only when that instance is first built.
     */
    @Provides
    @CategoriesScope
    internal fun providesCategoryRepository(
        categoryDataSource: CategoryDataSource,
        categoryRemoteDataSource: CategoryRemoteDataSource,
        podcastDataSource: PodcastDataSource,
        streamDataSource: AudioStreamDataSource
    ): CategoryRepository {
        return CategoryRepositoryImpl(
            categoryDataSource,
            categoryRemoteDataSource,
            podcastDataSource,
            streamDataSource
        )
    }

    @Provides
    internal fun providesGetCategoryUseCase(categoryRepository: CategoryRepository): GetCategoryTitleUseCase {
        return GetCategoryTitleUseCaseImpl(categoryRepository)
    }

    @Provides
    internal fun providesGetCategoryPageUseCase(categoryRepository: CategoryRepository): GetCategoryPageUseCase {
        return GetCategoryPageUseCaseImpl(categoryRepository)
    }

    /**
     * Each provision creates a new key that pairs the module's categoryId with the page use case.
     */
    @Provides
    internal fun providesCategoryPager(getCategoryPageUseCase: GetCategoryPageUseCase) = CategoryPagedKey(categoryId, getCategoryPageUseCase)

    /**
     * The type arguments Int and CategoryPage.Media must match the view model's parameter exactly,
     * since Dagger binds generic types by their full type.
     */
    @Provides
    internal fun providesCategoryPagedKeyFactory(categoryPagedKey: CategoryPagedKey) = PagedKeyFactory<Int, CategoryPage.Media>(categoryPagedKey)

    @Provides
    internal fun providesCategoryViewModel(categoryTitleUseCase: GetCategoryTitleUseCase, pagedKeyFactory: PagedKeyFactory<Int, CategoryPage.Media>, saveHistoryUseCase: SaveHistoryUseCase, tracker: Tracker): CategoryViewModel {
        return CategoryViewModel(
            categoryId,
            tracker,
            categoryTitleUseCase,
            pagedKeyFactory,
            saveHistoryUseCase
        )
    }

    /**
     * Returns the view model injected here, so the factory hands back that instance rather than
     * building one.
     */
    @Provides
    internal fun providesCategoryViewModelFactory(viewModel: CategoryViewModel): ViewModelProvider.Factory {
        return ViewModelFactory { viewModel }
    }
}
