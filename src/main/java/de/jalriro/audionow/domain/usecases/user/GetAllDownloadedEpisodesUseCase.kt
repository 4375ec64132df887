/*
 * Contract exposing all downloaded media as LiveData for observers.
 */
package de.jalriro.audionow.domain.usecases.user

import androidx.lifecycle.LiveData
import de.jalriro.audionow.domain.model.Downloaded

interface GetAllDownloadedEpisodesUseCase {
    fun execute(): LiveData<List<Downloaded.Media>>
}
