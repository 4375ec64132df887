/*
 * Declares non-suspending history writes: add one uid, or clear it.
 */
package de.jalriro.audionow.domain.repositories

interface HistoryRepository {
    fun add(uid: String)
    fun clear()
}
