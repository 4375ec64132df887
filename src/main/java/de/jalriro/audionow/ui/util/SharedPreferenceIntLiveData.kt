/*
 * Int variant of the preference live data: each load reads the key through getInt, falling back to
 * the given default.
 */
package de.jalriro.audionow.ui.util

import android.content.SharedPreferences

public class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int) : SharedPreferenceLiveData<Int>(sharedPrefs,key,defValue) {

    override fun getValueFromPreferences(key: String, defValue: Int): Int {
        return sharedPrefs.getInt(key,defValue)
    }
}
