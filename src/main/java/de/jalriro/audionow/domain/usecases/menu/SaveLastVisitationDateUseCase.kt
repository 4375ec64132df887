/*
 * Declares a suspending action that records a visit to a page section.
 */
package de.jalriro.audionow.domain.usecases.menu

import de.jalriro.audionow.domain.model.PageType

interface SaveLastVisitationDateUseCase {
    suspend fun execute(sectionType: PageType)
}
