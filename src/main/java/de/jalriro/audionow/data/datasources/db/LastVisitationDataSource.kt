/*
 * Declares saving the current time as a page's last visit and observing that date live.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData

import de.jalriro.audionow.domain.model.PageType

import java.util.Date

interface LastVisitationDataSource {
    suspend fun saveLastVisitationDate(sectionType: PageType)
    fun getLastVisitationDateLiveData(sectionType: PageType): LiveData<Date>
}
