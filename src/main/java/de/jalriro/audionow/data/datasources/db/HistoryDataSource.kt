/*
 * Declares a list of id strings that can be read once or observed, edited at either end, and
 * cleared.
 */
package de.jalriro.audionow.data.datasources.db

import androidx.lifecycle.LiveData

interface HistoryDataSource {
    fun getHistoryLive(): LiveData<List<String>>
    fun getHistory(): List<String>
    fun remove(uid: String)
    fun addAtStart(uid: String)
    fun addAtEnd(uid: String)
    fun clear()
}
