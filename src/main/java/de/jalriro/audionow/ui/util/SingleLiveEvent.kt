package de.jalriro.audionow.ui.util

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Forwards each value set through setValue or call once to every registered observer, then drops
 * it, so a later observer or a lifecycle restart does not see it again.
 */
class SingleLiveEvent<T>: MutableLiveData<T>() {

    private val observers = mutableSetOf<Observer<in T>>()

    /**
     * If status is true, update the [LiveData] in [SingleLiveEvent].
     * Else - don't do any work
     */
    private val pending = AtomicBoolean(false)

    /**
     * If [LiveData] in [SingleLiveEvent] has updated, notify all registered observers of this [LiveData]
     */
    private val internalObserver = Observer<T> { value ->
        if (pending.compareAndSet(true, false)) {
            // The flag is cleared before delivery, so a value set again while observers run is
            // delivered on the next dispatch.
            observers.forEach { it.onChanged(value) }
        }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(observer)
        // Checked after the add, but the local set is not counted by hasObservers; only the
        // wrapped internalObserver is, so it is attached once, bound to the first owner.
        if (!hasObservers()) {
            super.observe(owner, internalObserver)
        }

        owner.lifecycle.addObserver(object: LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Removing through the override drops the observer from the local set as well as
                // from the parent.
                removeObserver(observer)
            }
        })
    }

    @MainThread
    override fun removeObservers(owner: LifecycleOwner) {
        // Clears observers from every owner, not just the given one.
        observers.clear()
        super.removeObservers(owner)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
        super.removeObserver(observer)
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue, because dispatch to internalObserver happens inside that
        // call.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where [T] is Void, to make calls cleaner
     */
    @MainThread
    fun call() {
        // Goes through setValue, so the pending flag is raised and observers receive null.
        value = null
    }
}
