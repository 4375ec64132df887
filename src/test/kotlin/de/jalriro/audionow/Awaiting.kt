package de.jalriro.audionow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs a suspending call of the app from the main thread, as its view models do, and idles the main
 * looper (where Volley delivers its answers) until the call ends; returns its result or throws its
 * failure.
 */
fun <T> awaitMain(seconds: Int = 10, block: suspend () -> T): T {
    var result: Result<T>? = null
    // Main.immediate runs block at once on the calling main thread, up to its first suspension.
    CoroutineScope(Dispatchers.Main.immediate).launch { result = runCatching { block() } }
    idleUntil("the call to end", seconds) { result != null }
    // getOrThrow rethrows the call's own exception.
    return result!!.getOrThrow()
}
