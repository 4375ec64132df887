package de.jalriro.audionow

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the main looper, letting the app's own threads (Volley, Realm's async transactions, the
 * player) work between the turns, until [condition] holds; fails after [seconds].
 */
fun idleUntil(what: String, seconds: Int = 10, condition: () -> Boolean) {
    // 1000L keeps the product a Long, so a large seconds value cannot overflow an Int.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        assertTrue("timed out waiting for: $what", System.currentTimeMillis() < end)
        // Each turn delivers whatever the other threads have posted to the main thread so far.
        shadowOf(Looper.getMainLooper()).idle()
        // The pause gives those threads time to work, so the loop doesn't spin on the condition.
        Thread.sleep(10)
    }
}

/** Answers the dialog once it shows, first picking the list's [choice] if given, and waits until it closes. */
fun answer(button: Int, choice: Int? = null) {
    idleUntil("asked") { ShadowDialog.getLatestDialog()?.isShowing == true }
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    // choice is a row index, used as child, position and id alike, and is picked before the button
    // is pressed.
    choice?.let { dialog.listView.performItemClick(dialog.listView.getChildAt(it), it, it.toLong()) }
    dialog.getButton(button).performClick()
    idleUntil("answered") { !dialog.isShowing }
}
