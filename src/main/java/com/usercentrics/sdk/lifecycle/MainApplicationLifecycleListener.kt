/*
 * Calls the given callback each time the process lifecycle reaches ON_START, meaning the app has
 * come to the foreground. Both setup and tearDown post to the main looper, so adding and removing
 * the observer happen later, in posting order.
 */
package com.usercentrics.sdk.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

internal class MainApplicationLifecycleListener(
    private val lifecycleListenerCallback: LifecycleListenerCallback
) : ApplicationLifecycleListener {

    private val processLifecycle = ProcessLifecycleOwner.get().lifecycle

    /**
     * This is lazy so that setup and tearDown share one observer, because removeObserver only
     * detaches the same instance that was added. If the process is already started when the
     * observer is added, ON_START is delivered to it immediately.
     */
    private val lifecycleObserver by lazy {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun appMoveToForeground() {
                lifecycleListenerCallback.invoke()
            }
        }
    }

    override fun setup() {
        runOnMainThread { processLifecycle.addObserver(lifecycleObserver) }
    }

    override fun tearDown() {
        runOnMainThread { processLifecycle.removeObserver(lifecycleObserver) }
    }

    /**
     * The action runs on a later loop pass, even when this is called from the main thread.
     */
    private fun runOnMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                action()
            }
        })
    }
}
