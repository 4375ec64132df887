/*
 * Runs a task at once and then every 1000 ms, posting it through a Handler, until end cancels the
 * timer.
 */
package de.jalriro.player.utils

import android.os.Handler

import java.util.Timer
import java.util.TimerTask

class CallEverySecond {
    private val mHandler = Handler()
    private var timer = Timer()

    fun start(task: () -> Unit) {
        // A cancelled Timer cannot be scheduled again, so each start replaces the old timer
        // instead of adding a second schedule.
        timer.cancel()
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mHandler.post {
                    task()
                }
            }
        }, 0, 1000)
    }

    fun end() {
        timer.cancel()
    }
}
