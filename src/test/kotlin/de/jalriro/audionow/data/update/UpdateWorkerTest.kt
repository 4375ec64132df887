/*
 * Runs the new-episodes check as the app wires it, against the stub backend and a work manager
 * whose clock the test advances. subscribed stores a podcast's details and a subscription with a
 * chosen last-fetch date, and needs the backend up; scheduledAndRun enqueues the check and moves
 * time past its delay. The tests then read the requests served, the stored episodes, the
 * subscription's lastFetched and the active notifications.
 */
package de.jalriro.audionow.data.update

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.android.volley.RequestQueue
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.SynchronousWorkManager
import de.jalriro.audionow.awaitMain
import de.jalriro.audionow.data.datasources.db.model.MediaSubscriptionObjectRealm
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.di.modules.AllEpisodesModule
import de.jalriro.audionow.ui.di.modules.AllPodcastsModule
import de.jalriro.audionow.ui.di.modules.AppModule
import de.jalriro.audionow.ui.di.modules.InitializationModule
import de.jalriro.audionow.ui.di.modules.SubscriptionModule
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.util.GeneralConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The new-episodes check that the splash's initialization schedules: for each subscribed podcast,
 * the episodes published after its last fetch, stored, and one notification for the podcasts with
 * new episodes, which opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateWorkerTest {

    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val work = SynchronousWorkManager()

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)
    private val subscriptions = SubscriptionModule().providesSubscriptionDataSource(app)
    private val episodes = AllEpisodesModule().providesEpisodeDataSource()

    /** A podcast seen (its page open) and subscribed to, its episodes last fetched at [lastFetched]. */
    private fun subscribed(podcastId: String, lastFetched: String) {
        AllPodcastsModule().run {
            val podcasts = providesPodcastRepository(providesPodcastRemoteDataSource(AppModule(app).provideVolleyQueue()),
                providesPodcastDataSource(), providesSettingsDataSource(), AppModule(app).providesDownloadDataSource())
            // This fetch needs the backend running, which is why the second test stops it only
            // after calling subscribed.
            awaitMain { providesGetPodcastDetailsUseCase(podcasts).execute(podcastId) }
        }
        val subscription = MediaSubscriptionObjectRealm(podcastId, GeneralConst.PODCAST)
        // SimpleDateFormat parses this as midnight of that day in the default time zone.
        subscription.lastFetched = SimpleDateFormat("yyyy-MM-dd").parse(lastFetched)!!
        awaitMain { subscriptions.saveSubscription(subscription) }
    }

    /** As the initialization's graph schedules it; the check runs 15 s later. */
    private fun scheduledAndRun() {
        InitializationModule().providesUpdateSubscriptionsUseCase(SubscriptionModule().providesSubscriptionRepository(subscriptions)).execute()
        // Advancing 15 s reaches the scheduled start; with less, the work would still be waiting.
        work.timePasses(Duration.ofSeconds(15))
    }

    /**
     * single fails unless exactly one stored subscription has this id.
     */
    private fun lastFetched(podcastId: String) = awaitMain { subscriptions.getAllSubscriptions() }.single { it.mediaId == podcastId }.lastFetched

    @Test
    fun theNewEpisodesOfTheSubscribedPodcastsAreStoredAndNotified() {
        subscribed("p-kuechenfunk", "2024-07-01")
        subscribed("p-zeitreise", "2024-06-01")
        // Taken before the run, so a lastFetched not before it shows the check wrote a new date.
        val start = Date()

        scheduledAndRun()
        // Asserting before this wait could find no notification yet.
        idleUntil("the update notification") { notifications.activeNotifications.isNotEmpty() }

        // One new-episodes request per subscription: two subscribed podcasts give two requests.
        assertEquals(2, backend.server.requests().count { it.contains("/newepisodes.json?startDate=") })
        // Of three Küchenfunk ids, only the two the test expects as new after 2024-07-01 are
        // stored; e-kf-26 must stay absent.
        assertEquals(listOf("e-kf-27", "e-kf-28"), listOf("e-kf-26", "e-kf-27", "e-kf-28").filter { awaitMain { episodes.getEpisode(it) } != null })
        assertTrue(!lastFetched("p-kuechenfunk").before(start))
        val notification = notifications.activeNotifications.single().notification
        // The expected text is the plural string for a count of 1, with 1 as its argument.
        assertEquals(app.resources.getQuantityString(R.plurals.episode_update_text, 1, 1), notification.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the notification starts the main menu activity.
        assertEquals(ComponentName(app, MenuActivity::class.java), shadowOf(notification.contentIntent).savedIntent.component)
    }

    /** With the server down, nothing changes and nothing is notified; the check comes again in 30 minutes. */
    @Test
    fun withTheServerDownNothingChanges() {
        subscribed("p-kuechenfunk", "2024-07-01")
        var failed = 0
        // Counts finished new-episodes requests on the queue the worker uses; Volley reports
        // REQUEST_FINISHED for failed requests too. The listener is attached before the run so the
        // failure cannot finish unseen.
        appQueue().addRequestEventListener { request, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.url.contains("/newepisodes.json")) failed++
        }
        // Stopped only after subscribed, which needed the server to store the details.
        backend.stop()

        scheduledAndRun()
        // Waits for exactly one finished request.
        idleUntil("the request to fail") { failed == 1 }

        // The failure leaves no notification, no new episode and the old last-fetch date.
        assertEquals(emptyList<Any>(), notifications.activeNotifications.toList())
        assertNull(awaitMain { episodes.getEpisode("e-kf-28") })
        assertEquals(SimpleDateFormat("yyyy-MM-dd").parse("2024-07-01"), lastFetched("p-kuechenfunk"))
        // The state is ENQUEUED, not FAILED: the check stays scheduled to come again.
        assertEquals(WorkInfo.State.ENQUEUED, work.workManager.getWorkInfosByTag("Update Task").get().single().state)
    }

    /** The app's request queue, which the worker is given. */
    private fun appQueue() = UpdateWorker(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
        WorkerParameters.RuntimeExtras(), 0, Executor { it.run() }, WorkManagerTaskExecutor(Executor { it.run() }), null, null, null)).requestQueue
}
