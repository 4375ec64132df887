/*
 * Non-suspending contract for storing the chosen download list grouping.
 */
package de.jalriro.audionow.domain.usecases.user

import de.jalriro.audionow.domain.model.UserSettings

interface SetDownloadListGroupingUseCase {
    fun execute(grouping: UserSettings.DownloadedMediaGrouping)
}
