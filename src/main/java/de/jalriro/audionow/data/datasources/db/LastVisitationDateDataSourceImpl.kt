/*
 * Records and observes when each page type was last visited, using the base Realm object whose
 * baseSectionType tag matches the page. Saving looks up that object, stamps it with the current
 * time and writes it back inside a transaction. Observing maps a live query on the same tag to
 * that object's date.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import de.jalriro.audionow.data.realm.BaseObjectRealm
import de.jalriro.audionow.domain.model.PageType
import de.jalriro.audionow.ui.util.RealmListLive
import de.jalriro.audionow.ui.util.suspendFindFirst
import de.jalriro.audionow.ui.util.suspendTransaction

import io.realm.Realm

import java.util.Calendar
import java.util.Date

class LastVisitationDateDataSourceImpl : LastVisitationDataSource {
    override suspend fun saveLastVisitationDate(sectionType: PageType) {
        Realm.getDefaultInstance().use { realm ->
            val baseObjectRealm = realm.where(BaseObjectRealm::class.java)
                .equalTo("baseSectionType", sectionType.toBaseSectionType())
                .suspendFindFirst() ?: return
            baseObjectRealm.lastVisited = Calendar.getInstance().time
            realm.suspendTransaction {
                it.copyToRealmOrUpdate(baseObjectRealm)
            }
        }
    }

    override fun getLastVisitationDateLiveData(sectionType: PageType): LiveData<Date> {
        return Transformations.map(RealmListLive<BaseObjectRealm> {
            where(BaseObjectRealm::class.java)
                .equalTo("baseSectionType", sectionType.toBaseSectionType())
        }) {
            // With no matching object or no stored date, the epoch is emitted, so any recorded
            // visit compares as later.
            it.firstOrNull()?.lastVisited ?: Date(0)
        }
    }

    /**
     * These tags must match the stored baseSectionType values; ExploreDataSourceImpl queries the
     * same explore tag.
     */
    private fun PageType.toBaseSectionType(): String =
        when (this) {
            PageType.PAGE_EXPLORE -> "explorePage"
            PageType.PAGE_USER -> "userPage"
            PageType.PAGE_SEARCH -> "searchPage"
        }

}
