/*
 * For each PageType, a suspending save of the last visitation date pairs with a LiveData flag for
 * section updates.
 */
package de.jalriro.audionow.domain.repositories

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.PageType

interface MenuRepository {
    suspend fun saveLastVisitationDate(sectionType: PageType)
    fun areThereUserSectionUpdates(sectionType: PageType): LiveData<Boolean>
}
