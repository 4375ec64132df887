/*
 * Keeps a capped, duplicate-free list of id strings in private shared preferences, stored as one
 * JSON array under a key that equals the preferences file name. Each edit reads the whole array,
 * changes it and writes it back with `apply`. The live view re-parses the string whenever the
 * stored value changes. Construction first rewrites any value in the older separator-based format
 * as JSON.
 */
package de.jalriro.audionow.data.datasources.db

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.jalriro.audionow.ui.util.SharedPreferenceStringLiveData

class HistoryDataSourceImpl(context: Context) : HistoryDataSource {

    companion object {
        private const val HISTORY = "de.dmhhub.audionow.HISTORY"
        private val LIST_TYPE = object : TypeToken<List<String>>() {}.type

        /**
         * Applied after each add, so only the first ten entries are kept.
         */
        private const val MAX_HISTORY_SIZE = 10

        /**
         * These separators belong to the older stored format and are read only by migrateHistory.
         */
        @Deprecated("Used for migration")
        private const val KEY_VALUE_SEPARATOR = ";,;!"
        @Deprecated("Used for migration")
        private const val KEY_VALUE_PAIR_SEPARATOR = ",;,!"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(HISTORY, Context.MODE_PRIVATE)

    init {
        migrateHistory()
    }

    override fun getHistoryLive(): LiveData<List<String>> {
        val sharedPrefsLive = SharedPreferenceStringLiveData(sharedPreferences, HISTORY, "[]")

        return Transformations.map(sharedPrefsLive) { value ->
            if (value.isNullOrEmpty()) {
                // An empty string becomes an empty list silently, while a null value is also
                // reported to Crashlytics.
                if (value == null) {
                    FirebaseCrashlytics.getInstance().recordException(Resources.NotFoundException("History is null"))
                }
                emptyList<String>()
            } else {
                Gson().fromJson(value, LIST_TYPE)
            }
        }
    }

    override fun getHistory(): List<String> {
        return getHistoryList()
    }

    override fun remove(uid: String) {
        val historyList = getHistoryList()
        historyList.remove(uid)
        saveHistory(historyList)
    }

    override fun addAtStart(uid: String) {
        add(uid, 0)
    }

    override fun addAtEnd(uid: String) {
        add(uid, getHistoryList().lastIndex + 1)
    }

    /**
     * `distinct` keeps first occurrences, so adding at start moves an existing id to the front:
     * [a, b] plus b at 0 gives [b, a, b], then [b, a]. Adding at end an id that is already present
     * changes nothing. With ten entries, a new entry added at the end is cut off by `take`.
     */
    private fun add(uid: String, index: Int) {
        val historyList = getHistoryList()
        historyList.add(index, uid)
        saveHistory(historyList.distinct().take(MAX_HISTORY_SIZE))
    }

    override fun clear() {
        saveHistory(emptyList())
    }

    /**
     * When the key is missing, the value falls back to an empty JSON array.
     */
    private fun getHistoryList(): MutableList<String> {
        val historyString = sharedPreferences.getString(HISTORY, "[]")
        return Gson().fromJson(historyString, LIST_TYPE)
    }

    private fun saveHistory(list: List<String>) {
        val json = Gson().toJson(list)
        sharedPreferences.edit()
            .putString(HISTORY, json)
            .apply()
    }

    // Converts the old separator-based history format to a JSON list
    private fun migrateHistory() {
        val history = sharedPreferences.getString(HISTORY, null)

        if (history == null) {
            return
        }

        if (history.isEmpty()) {
            sharedPreferences.edit()
                .putString(HISTORY, "[]")
                .apply()
            return
        }

        // Example: two pairs, each written as key, pair separator, value and followed by the
        // key-value separator, split into two pieces plus a trailing empty one. `dropLast` removes
        // that empty piece, and index 1 keeps each value.
        if (history.contains(KEY_VALUE_SEPARATOR)) {
            val entries = history.split(KEY_VALUE_SEPARATOR)
                .distinct()
                .dropLast(1)
                .map {
                    it.split(KEY_VALUE_PAIR_SEPARATOR)[1]
                }

            sharedPreferences.edit()
                .putString(HISTORY, Gson().toJson(entries))
                .apply()
        }
    }

}
