/*
 * Reads the explore sections from the default Realm by finding the first base object tagged
 * "explorePage" and taking its section list. It returns an empty list when no such object exists,
 * and `use` closes the Realm instance when the block ends.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.realm.BaseObjectRealm
import de.jalriro.audionow.data.realm.SectionObjectRealm
import de.jalriro.audionow.ui.util.suspendFindFirst

import io.realm.Realm

class ExploreDataSourceImpl : ExploreDataSource {

    override suspend fun getExploreSections(): List<SectionObjectRealm> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(BaseObjectRealm::class.java)
                .equalTo("baseSectionType", "explorePage")
                .suspendFindFirst()
                ?.sectionObjectRealmList
                .orEmpty()
        }
    }
}
