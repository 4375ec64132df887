/*
 * Exposes the menu repository's update flag for a page type as LiveData.
 */
package de.jalriro.audionow.domain.usecases.menu

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.PageType
import de.jalriro.audionow.domain.repositories.MenuRepository

class FindUserSectionUpdatesUseCaseImpl(
    private val menuRepository: MenuRepository
): FindUserSectionUpdatesUseCase {

    override fun execute(pageType: PageType): LiveData<Boolean> {
        // The repository's LiveData is returned as is, with nothing mapped or cached in between.
        return menuRepository.areThereUserSectionUpdates(pageType)
    }

}
