/*
 * Contract exposing, as LiveData, whether the download list sorts ascending.
 */
package de.jalriro.audionow.domain.usecases.user

import androidx.lifecycle.LiveData

interface IsDownloadListSortingAscendingUseCase {
    fun execute(): LiveData<Boolean>
}
