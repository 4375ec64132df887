/*
 * Feeds the messaging service intents shaped like a push broadcast through handleIntent. It then
 * reads what the shadow NotificationManager holds: the channel, the text, and the target and data
 * of the notification's content intent.
 */
package de.jalriro.audionow.domain.service

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import de.jalriro.audionow.ui.features.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages, handed to the app's messaging service as Firebase Cloud Messaging hands them. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceImplTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMessageWithAPayloadPostsTheNewsNotificationThatOpensTheSplashWithIt() {
        // The payload link, expected back as the data of the intent the notification opens.
        val link = "https://audionow.de/share/kf7q2"
        // create() runs the service's onCreate before any message is handled.
        val service = Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get()

        // A notification message with its data, as the push service delivers it to the app
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
            "google.message_id" to "m1", "gcm.n.e" to "1", "gcm.n.body" to "Neue Folge: Sauerteig ansetzen",
            "payload" to link)))

        val manager = app.getSystemService(NotificationManager::class.java)
        // single: one message posts exactly one notification.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("news_channel", notification.channelId)
        // The channel must also have been created, not only named.
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        assertEquals("Neue Folge: Sauerteig ansetzen", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The last saved intent is the one checked for its target and data.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(ComponentName(app, SplashActivity::class.java), intent.component)
        assertEquals(Uri.parse(link), intent.data)
    }

    @Test
    fun aDataMessageWithoutANotificationPartIsPostedToo() {
        val link = "https://audionow.de/share/kf7q2"
        val service = Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get()

        // Only the message id and the payload, with none of the notification keys of the first
        // test.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
            "google.message_id" to "m2", "payload" to link)))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The link still arrives as the opened intent's data.
        assertEquals(Uri.parse(link), shadowOf(notification.contentIntent).savedIntents.last().data)
    }
}
