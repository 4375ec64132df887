/*
 * Realm model for one downloaded media item, keyed by id, that stores its DownloadState as the
 * enum name in a string column and converts it back through the state property.
 */
package de.jalriro.audionow.data.datasources.db.model

import de.jalriro.audionow.domain.model.DownloadState
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

open class DownloadObjectRealm : RealmObject {

    /**
     * Sets every required field, so the object is complete before Realm stores it.
     */
    constructor(
        id: String,
        downloadedFilePath: String,
        downloadDate: Date,
        downloadState: String,
        mediaUrl: String
    ) {
        this.id = id
        this.downloadedFilePath = downloadedFilePath
        this.downloadState = downloadState
        this.downloadDate = downloadDate
        this.mediaUrl = mediaUrl
    }

    /**
     * No-argument constructor used by Realm; the state starts as IDLE.
     */
    constructor() {
        downloadState = DownloadState.IDLE.name
    }


    @PrimaryKey
    @Required
    lateinit var id: String

    @Required
    lateinit var downloadedFilePath: String

    @Required
    lateinit var downloadDate: Date

    @Required
    lateinit var mediaUrl: String

    // Persisted as the enum name in downloadState
    var state: DownloadState
        get() = DownloadState.values().first { it.name == downloadState }
        set(value) = run { downloadState = value.name }

    /**
     * The state getter throws NoSuchElementException if this holds null or a name that matches no
     * DownloadState.
     */
    private var downloadState: String? = null
}
