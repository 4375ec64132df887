/*
 * Realm-stored record of one item's watch progress, keyed by id. It keeps the progress state as
 * the enum constant's name in a String field. The setProgressState and getProgressState pair
 * converts between that string and WatchProgressState.
 */
package de.jalriro.audionow.data.datasources.db.model

import android.util.Log
import de.jalriro.audionow.domain.model.WatchProgressState
import de.jalriro.audionow.ui.model.`object`.WatchProgressObject
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Calendar
import java.util.Date

/*
Realm object model used for Watch Progress
 */
open class WatchProgressObjectRealm(): RealmObject() {

    @PrimaryKey
    @Required
    lateinit var id: String

    @Deprecated("Don't use WatchProgressObject, it must be removed soon")
    constructor(watchProgressObject: WatchProgressObject): this() {
        id = watchProgressObject.id
        firstWatched = watchProgressObject.firstWatched
        lastWatched = watchProgressObject.lastWatched
        watchProgress = watchProgressObject.watchProgress
        // Only the enum name is kept, because Realm stores the field as a plain String.
        state = watchProgressObject.state.name
        Log.e("WatchProgressObjectRealm", "id: ${id} state: $state")

    }

    /**
     * Defaults to STARTED, so a record made with the no-arg constructor already holds a valid
     * name.
     */
    private var state: String = WatchProgressState.STARTED.name

    fun setProgressState(value: WatchProgressState) {
        state = value.name
    }

    fun getProgressState(): WatchProgressState {
        // first throws NoSuchElementException when the stored string equals no constant's name.
        return WatchProgressState.values().first { it.name == state}
    }

    /**
     * Both timestamps default to the time of construction, and the converting constructor
     * overwrites them.
     */
    var firstWatched = Calendar.getInstance().time
    var lastWatched = Calendar.getInstance().time

    var watchProgress: Long = 0
}
