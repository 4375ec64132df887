/*
 * Declares a query reporting whether the app is initialized.
 */
package de.jalriro.audionow.domain.usecases.app

interface IsAppInitializedUseCase {
    fun execute(): Boolean
}
