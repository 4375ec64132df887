/*
 * Declares a suspend lookup of a stored category by its id.
 */
package de.jalriro.audionow.data.datasources.db

import de.jalriro.audionow.data.realm.CategoryObjectRealm

interface CategoryDataSource {

    /* local */
    suspend fun getCategory(categoryId: String): CategoryObjectRealm?

}
