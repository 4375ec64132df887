/*
 * Long variant of the preference live data: each load reads the key through getLong, falling back
 * to the given default.
 */
package de.jalriro.audionow.ui.util

import android.content.SharedPreferences

public class SharedPreferenceLongLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Long) : SharedPreferenceLiveData<Long>(sharedPrefs,key,defValue) {

    override fun getValueFromPreferences(key: String, defValue: Long): Long {
        return sharedPrefs.getLong(key,defValue)
    }
}
