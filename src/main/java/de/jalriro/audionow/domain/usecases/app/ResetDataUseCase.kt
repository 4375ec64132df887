/*
 * Declares an operation that resets app data and returns nothing.
 */
package de.jalriro.audionow.domain.usecases.app

interface ResetDataUseCase {
    fun execute()
}
