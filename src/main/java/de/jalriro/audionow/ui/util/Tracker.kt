/*
 * Sends the app's user-interaction analytics events to Firebase Analytics. Each public method maps
 * one UI action to a fixed event name and attaches string parameters, with keys and fixed values
 * taken from the companion constants. Viewing a podcast is the only action also reported to
 * BasicMeasurements, which is built once from the RequestQueue passed to the constructor. The
 * methods share no state beyond these two sinks and may be called in any order.
 */
package de.jalriro.audionow.ui.util

import com.android.volley.RequestQueue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit

class Tracker(requestQueue: RequestQueue) {

    companion object {
        private const val TRACKING_PARAM_TARGET = "target"
        private const val TRACKING_PARAM_COLLECTION_ID = "collectionID"
        private const val TRACKING_PARAM_CONTENT_ID = "contentID"
        private const val TRACKING_PARAM_TITLE = "title"
        private const val TRACKING_PARAM_ERROR = "error"
        private const val TRACKING_PARAM_DURATION = "duration"
        private const val TRACKING_PARAM_SEARCH = "search"
        /**
         * The text "search" is used three ways: as a parameter key, as a title value for tab
         * selection, and as an event name; keep these apart when renaming.
         */
        private const val TRACKING_VAL_SEARCH = "search"
        private const val TRACKING_VAL_EXPLORE = "explore"
        private const val TRACKING_VAL_USER_PAGE = "userPage"

        private const val TRACKING_EVENT_VIEW_PODCAST = "viewPodcast"
        private const val TRACKING_EVENT_SEARCH = "search"
        private const val TRACKING_EVENT_OPEN_MENU = "openMenu"
        private const val TRACKING_EVENT_DOWNLOAD = "download"
        private const val TRACKING_EVENT_SHARE = "socialShare"
        private const val TRACKING_EVENT_SUBSCRIPTION = "subscribe"
        /**
         * The three tab-selection methods all log this one event name, told apart only by the
         * title parameter value.
         */
        private const val TRACKING_EVENT_SELECT_TAB = "selectTab"
        private const val TRACKING_EVENT_VIEW_CATEGORY = "viewCategory"
        private const val TRACKING_EVENT_SLEEP_TIMER = "sleepTimer"

        private const val TRACKING_EVENT_EXPLORE_DATA_FETCHED = "explore_data_fetched"
        private const val TRACKING_EVENT_EXPLORE_DATA_NOT_FETCHED = "explore_data_not_fetched"
    }

    private val basicMeasurements: BasicMeasurements

    /**
     * Resolved once, when the class is constructed, and reused for every event.
     */
    private var firebaseAnalytics = Firebase.analytics

    init {
        // Only trackViewPodcast uses this instance.
        basicMeasurements = BasicMeasurements(requestQueue)
    }

    fun trackShare(title: String, collectionId: String, target: String) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_SHARE) {
            param(TRACKING_PARAM_TITLE, title)
            param(TRACKING_PARAM_COLLECTION_ID, collectionId)
            param(TRACKING_PARAM_TARGET, target)
        }
    }

    /**
     * The podcast id goes under the collectionID key and the episode id under contentID, so
     * downloads carry both levels.
     */
    fun trackDownload(podcastId: String, episodeId: String, episodeTitle: String) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_DOWNLOAD) {
            param(TRACKING_PARAM_TITLE, episodeTitle)
            param(TRACKING_PARAM_COLLECTION_ID, podcastId)
            param(TRACKING_PARAM_CONTENT_ID, episodeId)
        }
    }

    fun trackSearchTabSelected() {
        firebaseAnalytics.logEvent(TRACKING_EVENT_SELECT_TAB) {
            param(TRACKING_PARAM_TITLE, TRACKING_VAL_SEARCH)
        }
    }

    fun trackExploreTabSelected() {
        firebaseAnalytics.logEvent(TRACKING_EVENT_SELECT_TAB) {
            param(TRACKING_PARAM_TITLE, TRACKING_VAL_EXPLORE)
        }
    }

    fun trackUserTabSelected() {
        firebaseAnalytics.logEvent(TRACKING_EVENT_SELECT_TAB) {
            param(TRACKING_PARAM_TITLE, TRACKING_VAL_USER_PAGE)
        }
    }

    /**
     * Here the podcast-level id is logged under contentID, not collectionID.
     */
    fun trackSubscription(id: String, title: String) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_SUBSCRIPTION) {
            param(TRACKING_PARAM_TITLE, title)
            param(TRACKING_PARAM_CONTENT_ID, id)
        }
    }

    /**
     * The duration is truncated to whole seconds and sent as a string, for example 90500 ms
     * becomes "90".
     */
    fun trackSleepTime(sleepTime: Long) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_SLEEP_TIMER) {
            param(TRACKING_PARAM_DURATION, TimeUnit.MILLISECONDS.toSeconds(sleepTime).toString())
        }
    }

    fun trackSearch(searchTerm: String) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_SEARCH) {
            param(TRACKING_PARAM_SEARCH, searchTerm)
        }
    }

    fun trackViewPodcast(podcastTitle: String, podcastId: String) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_VIEW_PODCAST) {
            param(TRACKING_PARAM_TITLE, podcastTitle)
            param(TRACKING_PARAM_CONTENT_ID, podcastId)
        }
        // This runs after the Firebase event is logged, so every podcast view is reported to both
        // sinks.
        basicMeasurements.trackViewPodcast(podcastId)
    }

    fun trackViewCategory(title: String, contentId: String) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_VIEW_CATEGORY) {
            param(TRACKING_PARAM_TITLE, title)
            param(TRACKING_PARAM_CONTENT_ID, contentId)
        }
    }

    fun trackMenuOpen() {
        // The empty block logs the event with no parameters.
        firebaseAnalytics.logEvent(TRACKING_EVENT_OPEN_MENU) {}
    }

    fun trackExploreDataFetched() {
        firebaseAnalytics.logEvent(TRACKING_EVENT_EXPLORE_DATA_FETCHED) {}
    }

    fun trackExploreDataNotFetched(message: String?) {
        firebaseAnalytics.logEvent(TRACKING_EVENT_EXPLORE_DATA_NOT_FETCHED) {
            // A null message leaves the error parameter out entirely, so failures with no message
            // still count but carry no error text.
            message?.let { param(TRACKING_PARAM_ERROR, message) }
        }
    }

}
