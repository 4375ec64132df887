/*
 * Declares a suspending read of the sections that make up the explore page.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.realm.SectionObjectRealm

interface ExploreDataSource {

    suspend fun getExploreSections(): List<SectionObjectRealm>
}
