/*
 * Records a section's visitation date by suspending on MenuRepository.saveLastVisitationDate. Only
 * the section type is passed, so the date is not chosen here.
 */
package de.jalriro.audionow.domain.usecases.menu

import de.jalriro.audionow.domain.model.PageType
import de.jalriro.audionow.domain.repositories.MenuRepository

class SaveLastVisitationDateUseCaseImpl(
    private val menuRepository: MenuRepository
): SaveLastVisitationDateUseCase {

    override suspend fun execute(sectionType: PageType) {
        menuRepository.saveLastVisitationDate(sectionType)
    }

}
