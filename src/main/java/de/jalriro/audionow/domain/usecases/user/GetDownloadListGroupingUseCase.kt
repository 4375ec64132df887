/*
 * Contract exposing the grouping setting of the download list as LiveData.
 */
package de.jalriro.audionow.domain.usecases.user

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.UserSettings

interface GetDownloadListGroupingUseCase {
    fun execute(): LiveData<UserSettings.DownloadedMediaGrouping>
}
