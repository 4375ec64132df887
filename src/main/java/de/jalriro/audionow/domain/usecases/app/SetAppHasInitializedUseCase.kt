/*
 * Declares an operation that marks the app as initialized.
 */
package de.jalriro.audionow.domain.usecases.app

interface SetAppHasInitializedUseCase {
    fun execute()
}
