/*
 * Gives a RecyclerView view holder its own lifecycle, backed by a LifecycleRegistry that
 * subclasses supply; the mark methods move it to RESUMED, STARTED or DESTROYED.
 */
package de.jalriro.audionow.ui.util

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class BaseLifeCycleViewHolder<T>(
    mBinding: View
) : BaseViewHolder<T>(mBinding), LifecycleOwner {

    abstract fun getLifecycleRegistry(): LifecycleRegistry

    open fun markAttached() {
        getLifecycleRegistry().currentState = Lifecycle.State.RESUMED
    }

    open fun markDetached() {
        // Only steps down from RESUMED, so a detach before any attach leaves the state unchanged.
        if (getLifecycleRegistry().currentState == Lifecycle.State.RESUMED) {
            getLifecycleRegistry().currentState = Lifecycle.State.STARTED
        }
    }

    open fun markDestroyed() {
        // Skips a registry that is still INITIALIZED or already DESTROYED, since neither is at
        // least CREATED.
        if (getLifecycleRegistry().currentState.isAtLeast(Lifecycle.State.CREATED)) {
            getLifecycleRegistry().currentState = Lifecycle.State.DESTROYED
        }
    }

    override fun getLifecycle(): Lifecycle {
        return getLifecycleRegistry()
    }
}
