/*
 * Records a uid in history by passing it unchanged to HistoryRepository.add, with no validation
 * here.
 */
package de.jalriro.audionow.domain.usecases.history

import de.jalriro.audionow.domain.repositories.HistoryRepository

class SaveHistoryUseCaseImpl(
    private val historyRepository: HistoryRepository
): SaveHistoryUseCase {

    override fun execute(uid: String) {
        historyRepository.add(uid)
    }
}
