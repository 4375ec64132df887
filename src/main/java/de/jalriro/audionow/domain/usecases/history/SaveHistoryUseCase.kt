/*
 * Declares the contract for recording one uid into history, without suspending.
 */
package de.jalriro.audionow.domain.usecases.history

interface SaveHistoryUseCase {
    fun execute(uid: String)
}
