/*
 * Suspending contract that loads the list of settings link details.
 */
package de.jalriro.audionow.domain.usecases.user

import de.jalriro.audionow.domain.model.SubSectionDetail

interface GetSettingsLinksUseCase {
    suspend fun execute(): List<SubSectionDetail>
}
