/*
 * Builds UCCategory lists from the API categories and the service data. mapCategories adds a
 * synthetic "none" category at the end to hold services matched to it. processCategories then
 * prepares the list for display: it drops that category, strips hidden services from visible
 * categories, and removes categories left with no services.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiCategory
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.settings.UCCategory

internal class CategoriesMapper {
    fun mapCategories(
        apiSettings: ApiSettings,
        apiServices: List<ApiAggregatorService>,
        translations: TranslationsDto
    ): List<UCCategory> {
        // This placeholder category has slug "none" and an empty label and description. It
        // gathers, through mapServices, the services that match it.
        val noneCategory = ApiCategory("none", "", false, true, "").let { category ->
            UCCategory(
                categoryDescription = category.description,
                isEssential = category.isEssential,
                isHidden = category.isHidden,
                label = category.label,
                services = mapServices(apiSettings, apiServices, translations, category),
                slug = "none"
            )
        }

        val predefinedCategories = apiSettings.categories.map { category ->
            UCCategory(
                categoryDescription = category.description,
                isEssential = category.isEssential,
                isHidden = category.isHidden,
                label = category.label,
                services = mapServices(apiSettings, apiServices, translations, category),
                slug = category.categorySlug
            )
        }

        // The predefined categories keep their API order, and "none" is always last.
        val categories = arrayListOf<UCCategory>()
        categories.addAll(predefinedCategories)
        categories.add(noneCategory)
        return categories
    }

    /**
     * Order matters here. Hidden services are stripped before the emptiness check, so a visible
     * category whose services are all hidden is dropped. Example: three visible services of which
     * two are hidden leaves one service, and the category stays.
     */
    fun processCategories(categories: List<UCCategory>): List<UCCategory> {
        return categories.removeNoneCategory()
            .filterCategoriesServices()
            .removeEmptyCategories()
    }

    /**
     * This mutates each visible category's services in place and returns the same list. Hidden
     * categories keep all their services.
     */
    private fun List<UCCategory>.filterCategoriesServices(): List<UCCategory> {
        // Filter hidden services of the visible categories.
        this.filter { category -> !category.isHidden }
            .forEach { category ->
                category.services = category.services.filter { service -> !service.isHidden }
            }
        return this
    }

    /**
     * This matches by slug, so an API category whose slug is also "none" is removed as well.
     */
    private fun List<UCCategory>.removeNoneCategory(): List<UCCategory> = this.filter { it.slug != "none" }

    private fun List<UCCategory>.removeEmptyCategories(): List<UCCategory> = this.filter { it.services.isNotEmpty() }
}
