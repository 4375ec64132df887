package de.jalriro.audionow.ui.util

import androidx.lifecycle.LiveData
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * Creates a LiveData out of a Realm results.
 *
 * The default Realm instance is opened while the LiveData is active and closed when it becomes inactive.
 */
class RealmListLive<T : RealmModel>(private val query : Realm.() -> RealmQuery<T>) : LiveData<List<T>>() {

    /**
     * Opened in onActive and closed in onInactive, so valid only while observed.
     */
    private lateinit var realm : Realm
    private lateinit var results : RealmResults<T>
    /**
     * Copies results into a plain list so observers keep data after the Realm closes.
     */
    private val listener = RealmChangeListener<RealmResults<T>> { res ->
        value = res.toList()
    }

    override fun onActive() {
        realm = Realm.getDefaultInstance()
        // Async query; results may be empty until loaded, after which the listener fires again.
        results = query(realm).findAllAsync()
        results.addChangeListener(listener)
        // Publishes the current results right away instead of waiting for the first change.
        listener.onChange(results)
    }

    override fun onInactive() {
        // Listener is removed before closing the Realm that owns the results.
        results.removeChangeListener(listener)
        realm.close()
    }
}
