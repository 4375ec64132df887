/*
 * Passes history edits to the data source: each added uid goes to the front of the stored history,
 * and clear delegates directly.
 */
package de.jalriro.audionow.data.repository

import de.jalriro.audionow.data.datasources.db.HistoryDataSource
import de.jalriro.audionow.domain.repositories.HistoryRepository

class HistoryRepositoryImpl(private val historyDataSource: HistoryDataSource) : HistoryRepository {
    override fun add(uid: String) {
        historyDataSource.addAtStart(uid)
    }

    override fun clear() {
        historyDataSource.clear()
    }
}
