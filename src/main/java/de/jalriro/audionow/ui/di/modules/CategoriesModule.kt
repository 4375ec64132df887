/*
 * Provides, under the name Categories, a view model factory that builds a CategoriesViewModel for
 * the list type given to the module.
 */
package de.jalriro.audionow.ui.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.jalriro.audionow.domain.usecases.category.GetAllCategoriesPageUseCase
import de.jalriro.audionow.domain.usecases.category.GetTopCategoriesPageUseCase
import de.jalriro.audionow.ui.features.search.overview.categories.CategoriesViewModel
import de.jalriro.audionow.ui.util.ViewModelFactory

import javax.inject.Named

@Module
class CategoriesModule(private val categoriesType: CategoriesViewModel.CategoryListType) {

    @Provides
    @Named("Categories")
    internal fun provideCategoryListViewModelProvider(
        getTopCategoriesPageUseCase: GetTopCategoriesPageUseCase,
        getAllCategoriesPageUseCase: GetAllCategoriesPageUseCase
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            // A new view model is built each time the lambda runs, and the all-categories use case
            // is passed before the top one.
            CategoriesViewModel(
                categoriesType,
                getAllCategoriesPageUseCase,
                getTopCategoriesPageUseCase
            )
        }
    }
}
