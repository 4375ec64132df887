/*
 * Drives the full player screen under Robolectric against the test backend. Each test first sets
 * up playback through the AppStart rule or a player client of its own. It then opens
 * PlayerActivity, waits for the screen to show what the player holds, works a control and checks
 * the effect on the player or the activity launched. The rows, row and text helpers read the
 * playlist's RecyclerView. assertStarted waits for the next activity the screen starts and checks
 * its class and its id extra.
 */
package de.jalriro.audionow.ui.features.player

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import de.jalriro.audionow.BackendRule
import de.jalriro.audionow.R
import de.jalriro.audionow.answer
import de.jalriro.audionow.idleUntil
import de.jalriro.audionow.ui.features.AppStart
import de.jalriro.audionow.ui.features.runUntil
import de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuActivity
import de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuActivity
import de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuActivity
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.player.DmhPlayerImpl
import de.jalriro.player.RealMediaController
import de.jalriro.player.model.PlayableItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The full player over what plays: three Küchenfunk episodes started from the
 * podcast's page, or a stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealMediaController::class])
class PlayerActivityTest {

    /**
     * Serves the app data and media; the stream test builds its media and art URLs from this
     * server's base URL.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Sets up the playback each test needs and exposes the ExoPlayer instance, which the tests
     * query and pause directly.
     */
    @get:Rule
    val start = AppStart()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup runs the activity to resumed and returns it before any data is bound, so every caller
     * waits for the content it checks.
     */
    private fun openPlayer(): PlayerActivity =
        Robolectric.buildActivity(PlayerActivity::class.java, PlayerActivity.newInstance(app)).setup().get()

    /**
     * The RecyclerView's attached child views, not its adapter's items; empty until the first
     * layout, which is what the tests wait on.
     */
    private val PlayerActivity.rows get() = findViewById<RecyclerView>(R.id.player_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The playlist's row at the position (the header is 0), scrolled into view. */
    private fun PlayerActivity.row(position: Int): View {
        val list = findViewById<RecyclerView>(R.id.player_list)
        list.scrollToPosition(position)
        // Scrolling takes effect only after the main looper runs a layout, so the holder for a row
        // beyond the first screen exists only after this wait; without it the !! below would fail.
        idleUntil("row $position shown") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * nextStartedActivity takes the recorded intent out of the queue, so successive calls on one
     * activity check its launches in order.
     */
    private inline fun <reified T : Activity> assertStarted(from: Activity, extra: String, id: String) {
        lateinit var intent: Intent
        idleUntil("${T::class.java.simpleName} started") { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(T::class.java.name, intent.component?.className)
        assertEquals(id, intent.getStringExtra(extra))
    }

    @Test
    fun showsThePlaylistAndOpensAnEpisodesMenuAndDetails() {
        start.playEpisodes()
        val screen = openPlayer()
        val list = screen.findViewById<RecyclerView>(R.id.player_list)
        // Four items for three episodes, because adapter position 0 is the header.
        idleUntil("the playlist") { list.adapter?.itemCount == 4 }
        assertEquals(listOf("Frühstück wie im Hotel", "Kochen für Gäste", "Reste-Bankett"), (1..3).map { screen.row(it).text(R.id.title) })

        // The second episode's own menu button opens its actions menu with that episode's id.
        screen.row(2).findViewById<View>(R.id.list_action_menu).performClick()
        assertStarted<EpisodeActionsMenuActivity>(screen, EpisodeActionsMenuActivity.EPISODE_ID, "e-kf-27")
        // The header's menu is the menu of the episode playing now (held here).
        start.exoPlayer.pause()
        // The expected id comes from the metadata set as the current media item's tag, so the
        // check follows whichever episode the player holds.
        val playing = (start.exoPlayer.currentMediaItem!!.playbackProperties!!.tag as MediaMetadataCompat)
            .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        screen.findViewById<View>(R.id.btn_show_podcast_player_details).performClick()
        assertStarted<PodcastPlayerActionMenuActivity>(screen, PodcastPlayerActionMenuActivity.EPISODE_ID, playing)
    }

    @Test
    fun togglesAndSeeks() {
        start.playEpisodes()
        val screen = openPlayer()
        idleUntil("the player") { screen.rows.isNotEmpty() }

        // The button acts on the state the screen's player shows, which it binds. The short episodes
        // run faster than real time here, so playing again is taken from the player's event.
        val shown = { screen.player.playbackState.value?.state }
        // Once set it stays true, so a later stop at the end of a short episode can't clear it.
        var playedAgain = false
        // Buffering counts as well, since the first episode may still be loading when the screen
        // binds its state.
        idleUntil("playing shown") { shown() == PlaybackStateCompat.STATE_PLAYING || shown() == PlaybackStateCompat.STATE_BUFFERING }
        // With playing shown, this first click pauses.
        screen.findViewById<View>(R.id.button_container).performClick()
        idleUntil("paused") { shown() == PlaybackStateCompat.STATE_PAUSED }
        // Added only after the pause, so the earlier playing state can't set the flag.
        start.exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) { playedAgain = playedAgain || isPlaying }
        })
        screen.findViewById<View>(R.id.button_container).performClick()
        idleUntil("playing again") { playedAgain }

        val seekBar = screen.findViewById<SeekBar>(R.id.seek_bar)
        // Reports a user change to 50 through the seek bar's listener, as a drag would; the wait
        // then expects the player at or past half its duration.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 50, true)
        idleUntil("half way") { start.exoPlayer.currentPosition >= start.exoPlayer.duration / 2 }
    }

    @Test
    fun theSleepTimerDialogStartsAndStopsTheTimer() {
        start.playEpisodes()
        val screen = openPlayer()
        idleUntil("the player") { screen.rows.isNotEmpty() }
        val timer = screen.findViewById<View>(R.id.btn_sleeptimer)
        // A second client, connected on its own, reads the sleep timer's state from the player
        // side rather than from the screen.
        val state = DmhPlayerImpl(app).apply { connect() }

        timer.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        idleUntil("timer running") { state.isSleepTimeActive.value == true }
        // 5 × 60 000 = 300 000, with a tolerance of 60 000 either side for the countdown that has
        // run before the value is read.
        assertEquals(5 * 60_000.0, state.remainingSleepTime.value!!.toDouble(), 60_000.0)

        // With the timer running, the same button and confirmation stop it.
        timer.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        idleUntil("timer stopped") { state.isSleepTimeActive.value == false }
    }

    @Test
    fun aStreamsMenuOpensForAStream() {
        // Only the player service is started; the test plays the stream itself through a client.
        start.playerService()
        DmhPlayerImpl(app).apply { connect() }.let { client ->
            idleUntil("connected") { client.playbackState.value != null }
            // Sent once the client reports a playback state; the stream type and the id are what
            // the stream menu must receive.
            client.play(PlayableItem("s-welle-nordlicht", title = "Welle Nordlicht", subtitle = "Pop und Hits aus dem Norden",
                duration = 0, mediaURI = "${backend.server.baseUrl()}/media/audio/welle-nordlicht.mp3",
                artURL = "${backend.server.baseUrl()}/media/images/s-welle-nordlicht-256.png", type = PlayableItem.MediaType.TYPE_AUDIO_STREAM))
        }
        runUntil("playing") { start.exoPlayer.isPlaying }
        val screen = openPlayer()
        // A filled title shows the screen has bound the stream before the header button is used.
        idleUntil("the stream shown") { screen.findViewById<TextView>(R.id.current_title)?.text?.isNotEmpty() == true }

        // The header button that opens the episode menu opens the stream's menu while a stream
        // plays.
        screen.findViewById<View>(R.id.btn_show_podcast_player_details).performClick()
        assertStarted<AudioStreamActionMenuActivity>(screen, AudioStreamActionMenuActivity.AUDIOSTREAM_ID, "s-welle-nordlicht")
    }
}
