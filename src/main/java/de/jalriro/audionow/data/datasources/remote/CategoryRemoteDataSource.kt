/*
 * Suspending contract for loading one numbered page of a category's media.
 */
package de.jalriro.audionow.data.datasources.remote

import de.jalriro.audionow.data.datasources.remote.model.CategoryPageRemote

interface CategoryRemoteDataSource {
    suspend fun getCategoryPage(categoryId: String, pageNumber: Int): CategoryPageRemote
}
