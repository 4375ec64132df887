/*
 * String variant of the preference live data: each load reads through getString. The !! relies on
 * the non-null default being returned when the key is absent.
 */
package de.jalriro.audionow.ui.util

import android.content.SharedPreferences

public class SharedPreferenceStringLiveData(sharedPrefs: SharedPreferences, key: String, defValue: String) : SharedPreferenceLiveData<String>(sharedPrefs,key,defValue) {

    override fun getValueFromPreferences(key: String, defValue: String): String {
        return sharedPrefs.getString(key, defValue)!!
    }
}
