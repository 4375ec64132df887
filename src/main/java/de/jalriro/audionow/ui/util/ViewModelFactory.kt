/*
 * Builds any requested ViewModel by invoking the captured creator, ignoring the requested class.
 */
package de.jalriro.audionow.ui.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<T>(val creator: () -> T): ViewModelProvider.Factory {

    override fun <T: ViewModel?> create(modelClass: Class<T>): T {
        return (creator as (() -> T)).invoke()
    }
}
