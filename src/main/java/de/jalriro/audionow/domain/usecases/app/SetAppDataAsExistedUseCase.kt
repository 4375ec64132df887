/*
 * Declares an operation that marks app data as already existing.
 */
package de.jalriro.audionow.domain.usecases.app

interface SetAppDataAsExistedUseCase {
    fun execute()
}
