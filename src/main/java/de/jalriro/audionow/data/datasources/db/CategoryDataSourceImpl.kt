/*
 * Looks up a category by id in the default Realm. When it is absent, it records a non-fatal
 * Crashlytics report and returns null.
 */
package de.jalriro.audionow.data.datasources.db

import android.content.res.Resources

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.audionow.data.realm.CategoryObjectRealm
import de.jalriro.audionow.ui.util.suspendFindFirst

import io.realm.Realm

class CategoryDataSourceImpl : CategoryDataSource {

    override suspend fun getCategory(categoryId: String): CategoryObjectRealm? {
        // The Realm instance is closed by use once the lookup returns.
        Realm.getDefaultInstance().use {
            val query = it.where(CategoryObjectRealm::class.java).equalTo("id", categoryId)
            val category = query.suspendFindFirst()
            if (category == null) {
                FirebaseCrashlytics.getInstance()
                    .recordException(Resources.NotFoundException("Category with id: $categoryId not found in database"))
            }
            return category
        }
    }

}
