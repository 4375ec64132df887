/*
 * String set variant of the preference live data: each load reads through getStringSet. The !!
 * relies on the non-null default set being returned when the key is absent.
 */
package de.jalriro.audionow.ui.util

import android.content.SharedPreferences

public class SharedPreferenceStringSetLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Set<String>) : SharedPreferenceLiveData<Set<String>>(sharedPrefs,key,defValue) {

    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> {
        return sharedPrefs.getStringSet(key, defValue)!!
    }
}
