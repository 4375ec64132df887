/*
 * Declares suspend loading of the search page's category sections.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.realm.CategorySectionObjectRealm

interface CategoryOverviewDataSource {

    suspend fun getSections(): List<CategorySectionObjectRealm>

}
