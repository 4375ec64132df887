/*
 * Gathers services from categories and orders them by name with sortedAlphaBy. getServicesByIds
 * reuses that gathering and keeps only services whose id appears in the given list.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.utils.sortedAlphaBy

internal class ServicesMapper {
    fun getServicesFromCategories(categories: List<UCCategory>): List<UCService> {
        val services = mutableListOf<UCService>()
        // A service listed under several categories is added once for each category.
        categories.forEach {
            services.addAll(it.services)
        }
        return services.sortedAlphaBy { it.name }
    }

    fun getServicesByIds(ids: List<String>, categories: List<UCCategory>): List<UCService> {
        val services = getServicesFromCategories(categories)

        val filteredServices = mutableListOf<UCService>()
        // The result follows name order, not the order of ids; an empty ids list gives an empty
        // result.
        services.filter { ids.contains(it.id) }.forEach {
            filteredServices.add(it)
        }
        return filteredServices.sortedAlphaBy { it.name }
    }
}
