/*
 * Declares a query that returns observable LiveData, telling whether a page type has user-section
 * updates.
 */
package de.jalriro.audionow.domain.usecases.menu

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.PageType

interface FindUserSectionUpdatesUseCase {
    fun execute(pageType: PageType): LiveData<Boolean>
}
