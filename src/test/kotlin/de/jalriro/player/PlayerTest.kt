/*
 * Runs a local BackendServer, builds StreamingService, registers its binder for binding by
 * component, and connects a DmhPlayerImpl to it. Each test sends player commands and then waits,
 * through waitUntil, for the playback state, the service's ExoPlayer or the stored progress to
 * reach a value. setUp and tearDown bracket every test: the server, media sessions and service are
 * created before it, and the player is stopped, disconnected and destroyed after it, so no running
 * player carries over between tests. Two tests destroy the service partway through and call
 * connect again to check what a fresh service restores.
 */
package de.jalriro.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.Process
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import de.jalriro.backend.BackendServer
import de.jalriro.player.datasources.playback.dto.ProgressState
import de.jalriro.player.datasources.playlist.PlaylistDataSourceImpl
import de.jalriro.player.model.PlayableItem
import de.jalriro.player.model.PlayableItem.MediaType.TYPE_AUDIO_STREAM
import de.jalriro.player.model.PlayableItem.MediaType.TYPE_PODCAST_EPISODE
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * The player as the app uses it: DmhPlayerImpl connected to StreamingService through the media
 * browser, playing media of the backend stand-in. The device gets what a phone has and Robolectric
 * lacks (DeviceMediaSessions). The player's clock is the device's, moved on here in small steps;
 * the progress timer and Room run in real time on threads of their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RealMediaController::class])
class PlayerTest {

    /**
     * A new server for each test, whose baseUrl the episode helper uses to build media and image
     * URLs.
     */
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<StreamingService>
    private lateinit var player: DmhPlayerImpl

    /**
     * Reads the ExoPlayer of whichever service connect built last, so after a reconnect it reads
     * the new service's player.
     */
    private val exoPlayer get() = service.get().exoPlayerDMH
    /**
     * Null until the first playback state arrives after connecting.
     */
    private val state get() = player.playbackState.value?.state

    /**
     * Every episode belongs to p-kuechenfunk, and only the id and the audio file vary between
     * calls.
     */
    private fun episode(id: String, audio: String) = PlayableItem(id, "p-kuechenfunk", "Folge $id", "Küchenfunk",
        "Kochen ohne Schnickschnack", 6, "${server.baseUrl()}/media/audio/$audio",
        "${server.baseUrl()}/media/images/p-kuechenfunk-256.png", TYPE_PODCAST_EPISODE)

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        DeviceMediaSessions.install(app)
        // Cleared so that nothing an earlier test set on this static field carries over into the
        // service built in connect.
        StreamingService.serviceComponent = null
        connect()
    }

    @After
    fun tearDown() {
        // Stops playback and lets the main looper run the resulting callbacks before the player
        // disconnects and the service is destroyed.
        player.stop()
        shadowOf(getMainLooper()).idle()
        player.disconnect()
        service.destroy()
        server.stop()
    }

    /** A new service, bound as the system binds it, and a player connected to it as the app connects. */
    private fun connect() {
        service = Robolectric.buildService(StreamingService::class.java).create()
        // Any bind to this component now receives the service's own binder, which the player's
        // connect reaches.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StreamingService::class.java),
            service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        player = DmhPlayerImpl(app)
        player.connect()
        // The first playback state marks the connection as made, and
        // commandsBeforeTheConnectionDoNothing shows that commands sent before it have no effect.
        waitUntil("connected") { player.playbackState.value != null }
    }

    /** Runs the device until the condition holds: its clock in steps of [stepMs] (0: stopped). */
    private fun waitUntil(what: String, stepMs: Long = 10, condition: () -> Boolean) {
        // Fails after 20 s of wall time. With a step, each round moves the looper's clock by
        // stepMs. With 0, each round runs the queued tasks without moving the clock, for results
        // that come from other threads while playback must not advance. The short sleep gives
        // those threads time to run.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for: $what", System.currentTimeMillis() < end)
            if (stepMs > 0) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(stepMs)) else shadowOf(getMainLooper()).idle()
            Thread.sleep(if (stepMs > 0) 2 else 20)
        }
    }

    /**
     * Blocks on the suspending read of the stored progress state.
     */
    private fun savedState(id: String) = runBlocking { player.getProgressState(id) }

    @Test
    fun playsAListOfEpisodesSavesTheProgressAndSkipsToTheSecond() {
        val progress = mutableListOf<Long>()
        // Observed forever, so values arrive without a lifecycle owner, and the list keeps every
        // reported position.
        player.getPosition("e-kf-03").observeForever { progress.add(it) }

        player.play(listOf(episode("e-kf-03", "folge-c.mp3"), episode("e-kf-06", "folge-c.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals("e-kf-03", player.mediaMetadata.value?.id)
        // Playback runs past 200 ms so that the saved position is clearly above zero.
        waitUntil("position advances") { exoPlayer.currentPosition > 200 && exoPlayer.isPlaying }
        // the clock stands: the next save (every second) finds the episode well before its end
        waitUntil("saved as started", stepMs = 0) { savedState("e-kf-03") == ProgressState.STARTED }
        waitUntil("progress read back", stepMs = 0) { (progress.lastOrNull() ?: 0) > 200 }

        // Index 1 is e-kf-06, the second item of the same list.
        player.setIndex(1)
        waitUntil("second episode") { player.mediaMetadata.value?.id == "e-kf-06" }
        assertEquals(1, exoPlayer.currentWindowIndex)
        waitUntil("playing the second") { state == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun pausesTogglesAndSeeksWithinTheEpisode() {
        player.play(listOf(episode("e-kf-03", "folge-c.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        player.pause()
        waitUntil("paused") { state == PlaybackStateCompat.STATE_PAUSED }
        player.toggle()
        waitUntil("playing again") { state == PlaybackStateCompat.STATE_PLAYING }
        player.pause()
        waitUntil("paused again") { state == PlaybackStateCompat.STATE_PAUSED }

        player.setPosition(50)
        // The Int 50 lands at duration / 2, while the Long 2_000L below lands at 2 000 ms, so the
        // two setPosition calls take different units.
        waitUntil("half way") { exoPlayer.currentPosition == exoPlayer.duration / 2 }
        player.minus()
        waitUntil("back to the start, not before it") { exoPlayer.currentPosition == 0L }
        player.setPosition(2_000L)
        waitUntil("at two seconds") { exoPlayer.currentPosition == 2_000L }
        player.plus()
        waitUntil("on to the end, not past it") { exoPlayer.currentPosition == exoPlayer.duration }
    }

    @Test
    fun aMediaButtonPausesAndResumes() {
        player.play(listOf(episode("e-kf-03", "folge-c.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE)
        waitUntil("paused") { state == PlaybackStateCompat.STATE_PAUSED }
        mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY)
        waitUntil("playing again") { state == PlaybackStateCompat.STATE_PLAYING }
    }

    /** A headset's key, as MediaButtonReceiver hands it to the service. */
    private fun mediaButton(key: Int) {
        // Delivers the key as a start command carrying ACTION_MEDIA_BUTTON, with flags 0 and start
        // id 1.
        service.withIntent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, key)))
            .startCommand(0, 1)
    }

    @Test
    fun playsAStreamAndStopsIt() {
        player.play(PlayableItem("s-welle-nordlicht", title = "Welle Nordlicht", subtitle = "Pop und Hits aus dem Norden",
            duration = 0, mediaURI = "${server.baseUrl()}/media/audio/welle-nordlicht.mp3",
            artURL = "${server.baseUrl()}/media/images/s-welle-nordlicht-256.png", type = TYPE_AUDIO_STREAM))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(TYPE_AUDIO_STREAM, player.mediaMetadata.value?.type)
        // For a stream, the only action offered is play/pause.
        assertEquals(PlaybackStateCompat.ACTION_PLAY_PAUSE, player.playbackState.value?.actions)

        player.stop()
        waitUntil("stopped") { state == PlaybackStateCompat.STATE_STOPPED }
    }

    @Test
    fun aNewServiceRestoresThePlaylistAndIndex() {
        player.play(listOf(episode("e-kf-03", "folge-c.mp3"), episode("e-kf-02", "folge-b.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        player.setIndex(1)
        waitUntil("second episode") { player.mediaMetadata.value?.id == "e-kf-02" }
        player.stop()
        player.disconnect()
        // The first service is gone, so the playlist and index have to come from storage.
        service.destroy()

        connect()
        waitUntil("playlist restored") { exoPlayer.mediaItemCount == 2 }
        // This is index 1, the one set before the stop.
        assertEquals(1, exoPlayer.currentWindowIndex)
        player.play()
        waitUntil("playing the saved index") { state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals("e-kf-02", player.mediaMetadata.value?.id)
    }

    @Test
    fun aSavedIndexPastTheSavedPlaylistRestoresItsLastEpisode() {
        player.play(listOf(episode("e-kf-03", "folge-c.mp3"), episode("e-kf-02", "folge-b.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        player.stop()
        player.disconnect()
        service.destroy()
        // The stored index of 5 lies past the two stored items, and the restore puts the player on
        // the last of them, index 1.
        PlaylistDataSourceImpl(app).saveIndex(5)

        connect()
        waitUntil("playlist restored") { exoPlayer.mediaItemCount == 2 }
        assertEquals(1, exoPlayer.currentWindowIndex)
    }

    @Test
    fun aServiceEndingDuringPlaybackReleasesThePlayer() {
        player.play(listOf(episode("e-kf-03", "folge-c.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        // The thread is taken before destroy, because its ending is the sign that the player was
        // released.
        val playback = exoPlayer.playbackLooper.thread
        player.disconnect()
        service.destroy()
        waitUntil("released", stepMs = 0) { !playback.isAlive }
        // A fresh service and player give tearDown something to stop, disconnect and destroy.
        connect()
    }

    @Test
    fun theSleepTimerPausesPlaybackWhenItRunsOut() {
        player.play(listOf(episode("e-kf-03", "folge-c.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        // A 1 000 ms timer, which the 10 ms clock steps run down to zero.
        player.startSleepTime(1_000)
        waitUntil("timer active") { player.isSleepTimeActive.value == true }
        waitUntil("paused by the timer") { state == PlaybackStateCompat.STATE_PAUSED }
        // Once the timer runs out, it turns itself off and reports 0 remaining.
        assertEquals(false, player.isSleepTimeActive.value)
        assertEquals(0L, player.remainingSleepTime.value)
    }

    @Test
    fun aSecondSleepTimerReplacesTheFirst() {
        player.play(listOf(episode("e-kf-03", "folge-c.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        player.startSleepTime(1_000)
        player.startSleepTime(60_000)
        // The remaining time can exceed 58 000 only if the 60 s timer replaced the 1 s one.
        waitUntil("the second timer runs") { (player.remainingSleepTime.value ?: 0) > 58_000 }
        // the short episode may end meanwhile: the timer alone tells whether the first one ran out
        waitUntil("two seconds on") { player.remainingSleepTime.value!! < 58_000 }
        // The timer is still active after the 1 s timer would have expired, so the first timer did
        // not end it.
        assertEquals(true, player.isSleepTimeActive.value)
    }

    @Test
    fun commandsBeforeTheConnectionDoNothing() {
        val unconnected = DmhPlayerImpl(app)
        // These commands go to a player that was never connected, so none of them reach the
        // service.
        unconnected.play(listOf(episode("e-kf-03", "folge-c.mp3")))
        unconnected.setPosition(50)
        unconnected.pause()
        shadowOf(getMainLooper()).idle()
        // exoPlayer belongs to the service connected in setUp, which received nothing from the
        // unconnected player.
        assertEquals(0, exoPlayer.mediaItemCount)
    }

    @Test
    fun marksAnEpisodeListenedAndNotListened() {
        player.setAsListened("e-kf-05", 5_000)
        // Polled with the clock stopped, since the state is written on another thread.
        waitUntil("listened", stepMs = 0) { savedState("e-kf-05") == ProgressState.COMPLETED }
        player.setAsNotListened("e-kf-05", 5_000)
        waitUntil("not listened", stepMs = 0) { savedState("e-kf-05") == ProgressState.NOT_STARTED }
    }

    @Test
    fun anEpisodeCloseToItsEndIsSavedCompleted() {
        player.play(listOf(episode("e-kf-03", "folge-c.mp3")))
        waitUntil("playing") { state == PlaybackStateCompat.STATE_PLAYING }
        // half way through six seconds is within the last five, which count as the end
        player.setPosition(50)
        // The wait for isPlaying after the seek means the next save sees a position within the
        // last five seconds.
        waitUntil("playing on from half way") {
            exoPlayer.currentPosition >= exoPlayer.duration / 2 && exoPlayer.isPlaying
        }
        waitUntil("saved as completed", stepMs = 0) { savedState("e-kf-03") == ProgressState.COMPLETED }
    }

    @Test
    fun aMediaUrlAnsweringNotFoundReachesTheErrorState() {
        player.play(listOf(episode("e-kf-99", "fehlt.mp3")))
        // Steps of 100 ms move the clock faster while the request for the missing file fails.
        waitUntil("error", stepMs = 100) { exoPlayer.playerError != null }
        val error = exoPlayer.playerError!!
        assertEquals(ExoPlaybackException.TYPE_SOURCE, error.type)
        // The server's 404 surfaces as the response code of the source exception.
        assertEquals(404, (error.sourceException as HttpDataSource.InvalidResponseCodeException).responseCode)
        // After the error, the session reports STATE_STOPPED.
        waitUntil("stopped") { state == PlaybackStateCompat.STATE_STOPPED }
    }

    @Test
    fun anotherAppGetsNoBrowserRoot() {
        // A caller with another package and another uid gets a null root, so it cannot browse the
        // service's media.
        assertNull(service.get().onGetRoot("com.example.other", Process.myUid() + 1, null))
    }
}
