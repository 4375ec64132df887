/*
 * Wipes history by delegating once to the injected HistoryRepository's clear, and lets any error
 * propagate uncaught.
 */
package de.jalriro.audionow.domain.usecases.history

import de.jalriro.audionow.domain.repositories.HistoryRepository

class DeleteHistoryUseCaseImpl(
    private val historyRepository: HistoryRepository
): DeleteHistoryUseCase {

    override fun execute() {
        historyRepository.clear()
    }
}
