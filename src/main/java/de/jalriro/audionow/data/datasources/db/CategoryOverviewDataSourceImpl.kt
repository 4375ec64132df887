/*
 * Loads category sections from the first BaseObjectRealm whose baseSectionType equals
 * "searchPage", reading that row's categorySectionObjectRealmList.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.realm.BaseObjectRealm
import de.jalriro.audionow.data.realm.CategorySectionObjectRealm
import de.jalriro.audionow.ui.util.suspendFindFirst

import io.realm.Realm

class CategoryOverviewDataSourceImpl : CategoryOverviewDataSource {

    override suspend fun getSections(): List<CategorySectionObjectRealm> {
        Realm.getDefaultInstance().use {
            val query = it.where(BaseObjectRealm::class.java)
                .equalTo("baseSectionType", "searchPage")
            val searchPage = query.suspendFindFirst()
            // Without a search-page row, the result is an empty list rather than null.
            return searchPage?.categorySectionObjectRealmList ?: emptyList()
        }
    }

}
