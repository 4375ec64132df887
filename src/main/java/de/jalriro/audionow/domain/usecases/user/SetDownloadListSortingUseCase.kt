/*
 * Non-suspending contract for storing whether the download list sorts ascending.
 */
package de.jalriro.audionow.domain.usecases.user

interface SetDownloadListSortingUseCase {
    fun execute(isAscending: Boolean)
}
