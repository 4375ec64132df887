/*
 * Live data that mirrors one shared preference key. On activation it loads the current value and
 * then registers a change listener. On deactivation it unregisters, so nothing updates while
 * unobserved and the value is reloaded on the next activation. Subclasses supply only the typed
 * read.
 */
package de.jalriro.audionow.ui.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T>(val sharedPrefs: SharedPreferences, val key: String, private val defValue: T) : LiveData<T>() {
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, s ->
        if (key == s) {
            value = getValueFromPreferences(s, defValue)
        }
    }

    override fun onActive() {
        super.onActive()
        value = getValueFromPreferences(key,defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }

    abstract fun getValueFromPreferences(key: String, defValue: T): T
}
