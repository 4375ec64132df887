package de.jalriro.audionow.ui.util

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @param lifecycle used for managing the coroutine scope
 * @param onTextSubmit callback to be invoked on submit
 * @param onTextChange callback to be invoked when text changes after a [debouncePeriod]
 */
class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onTextChange: (String) -> Unit,
    private val onTextSubmit: (String) -> Unit
) : SearchView.OnQueryTextListener {

    private val coroutineScope = lifecycle.coroutineScope
    private var searchJob: Job? = null
    /**
     * Text changes are reported only after 2000 ms without further typing.
     */
    private var debouncePeriod: Long = 2000

    override fun onQueryTextSubmit(query: String): Boolean {
        // Submitting cancels any pending debounced change, so the callback does not fire after the
        // submit.
        searchJob?.cancel()
        // let's suppose we should search if the minimum condition met
        if (query.length >= 3) {
            onTextSubmit(query)
        }
        // should return true means that we handle the listener
        return true

    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Each keystroke cancels the previous timer, so only the last text within the period is
        // reported.
        searchJob?.cancel()
        // let's suppose we should search if the minimum condition met
        if (newText.length >= 3) {
            // The job is tied to the lifecycle scope, so it is cancelled when the lifecycle is
            // destroyed.
            searchJob = coroutineScope.launch {
                delay(debouncePeriod)
                onTextChange(newText)
            }
        }

        // should return true means that we handle the listener
        return true
    }
}
