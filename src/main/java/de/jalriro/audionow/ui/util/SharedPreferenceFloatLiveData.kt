/*
 * Float variant of the preference live data: each load reads the key through getFloat, falling
 * back to the given default.
 */
package de.jalriro.audionow.ui.util

import android.content.SharedPreferences

public class SharedPreferenceFloatLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Float) : SharedPreferenceLiveData<Float>(sharedPrefs,key,defValue) {

    override fun getValueFromPreferences(key: String, defValue: Float): Float {
        return sharedPrefs.getFloat(key,defValue)
    }
}
