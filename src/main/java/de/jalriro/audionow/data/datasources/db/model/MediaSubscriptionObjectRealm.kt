/*
 * Stores one media subscription in Realm, keyed by mediaId, along with its type and the dates it
 * was subscribed and last fetched.
 */
package de.jalriro.audionow.data.datasources.db.model

import de.jalriro.audionow.ui.model.`object`.MediaSubscriptionObject
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

open class MediaSubscriptionObjectRealm() : RealmObject() {

    /**
     * Primary key, so there is at most one subscription record per mediaId.
     */
    @PrimaryKey
    @Required
    lateinit var mediaId: String

    @Required
    lateinit var subscriptionDate: Date

    @Required
    lateinit var lastFetched: Date

    @Required
    lateinit var type: String

    @Deprecated("Don't use MediaSubscriptionObject, it must be removed soon")
    constructor(sub: MediaSubscriptionObject) : this() {
        subscriptionDate = sub.subscriptionDate
        lastFetched = sub.lastFetched
        mediaId = sub.mediaObjectId
        type = sub.type
    }

    /**
     * A new subscription gets the current time for both subscriptionDate and lastFetched.
     */
    constructor(mediaId: String, type: String) : this() {
        this.mediaId = mediaId
        this.subscriptionDate = Date()
        this.lastFetched = Date()
        this.type = type
    }

}
