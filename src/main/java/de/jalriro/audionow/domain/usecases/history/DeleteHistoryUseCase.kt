/*
 * Declares the contract for wiping stored history, with no arguments or result.
 */
package de.jalriro.audionow.domain.usecases.history

interface DeleteHistoryUseCase {
    fun execute()
}
