/*
 * Runs the player screen. It takes the view-model factory, the player and the tracker from the
 * application's player component and binds them to the layout. The player's current metadata and
 * playlist ids flow into the view model as LiveData. The view model's events flow back out as
 * player commands, sleep-timer dialogs or navigation to other activities. Injection must happen
 * before the view model is built, and the player is connected from onStart to onStop.
 */
package de.jalriro.audionow.ui.features.player

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityPlayerScreenBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.audiostream.actionsmenu.AudioStreamActionMenuActivity
import de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuActivity
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsActivity
import de.jalriro.audionow.ui.features.podcast.actionsmenu.PodcastPlayerActionMenuActivity
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.audionow.ui.util.Utils
import de.jalriro.audionow.ui.view.adapter.decoration.DividerItemDecoration
import de.jalriro.player.DmhPlayer
import javax.inject.Inject
import javax.inject.Named

/**
 * Activity to show player screen.
 *
 */
class PlayerActivity : AppCompatActivity() {
    @Inject
    @Named("Player")
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var player: DmhPlayer

    @Inject
    lateinit var tracker: Tracker

    private lateinit var viewModel: PlayerViewModel
    private lateinit var binding: ActivityPlayerScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        viewModel = ViewModelProvider(this, factory).get(PlayerViewModel::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Slides the screen up on entry. onPause plays the matching slide-down when the
            // activity is finishing.
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player_screen)
        binding.viewModel = viewModel
        binding.player = player
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this


        // A null metadata value is ignored, so the view model keeps the media it was last given.
        player.mediaMetadata.observe(this, Observer { item ->
            if (item != null) {
                viewModel.setMedia(item.id, item.type)
            }
        })

        player.playbackMediaIds.observe(this, Observer { mediaIds ->
            viewModel.setPlaylistMediaIds(mediaIds)
        })

        /**
         * Add list divider
         */
        val dividerOffsetDp = 20
        // The 20 dp offset is converted to pixels once and passed as both of the first two offsets
        // of the divider, with 0 as the last.
        val dividerOffsetPx = Utils.changeDPToPixels(applicationContext, dividerOffsetDp)
        val dividerDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.list_divider)
        val divider: RecyclerView.ItemDecoration =
            DividerItemDecoration(
                dividerDrawable,
                dividerOffsetPx,
                dividerOffsetPx,
                0
            )
        binding.playerList.addItemDecoration(divider)
        // Tells RecyclerView that content changes do not resize the list view itself, so it can
        // skip a full relayout of the RecyclerView.
        binding.playerList.setHasFixedSize(true)

        binding.playerList.layoutManager = LinearLayoutManager(applicationContext)
        // The adapter shares the same view model and player instances that the layout binding
        // uses.
        binding.playerList.adapter = PlayerAdapter(viewModel, player)

        // Plain commands go straight to the player. Item clicks open other activities. Only the
        // sleep-timer event depends on player state.
        viewModel.events.observe(this, Observer {
                event
            ->
            when (event) {
                PlayerViewModel.Event.NavigateBack -> finish()
                PlayerViewModel.Event.Play -> player.play()
                PlayerViewModel.Event.Stop -> player.stop()
                PlayerViewModel.Event.Pause -> player.pause()
                PlayerViewModel.Event.Toggle -> player.toggle()
                PlayerViewModel.Event.Plus -> player.plus()
                PlayerViewModel.Event.Minus -> player.minus()
                PlayerViewModel.Event.ShowSleepTimerDialog -> {
                    // Compared with == true so that a null value (no state yet) counts as inactive
                    // and opens the start dialog.
                    if (player.isSleepTimeActive.value == true) {
                        showStopSleepTimerDialog()
                    } else {
                        showSleepTimerDialog()
                    }
                }
                is PlayerViewModel.Event.PlayAtPosition  -> {
                    // The index is set before play, so playback starts at the tapped playlist
                    // entry rather than the current one.
                    player.setIndex(event.position)
                    player.play()
                }
                is PlayerViewModel.Event.MediaClick -> navigateToEpisodeDetails(event.mediaId)
                is PlayerViewModel.Event.MediaMenuClick -> navigateToEpisodeMenu(event.mediaId)
                is PlayerViewModel.Event.SetPositionTo -> player.setPosition(event.percent)
                is PlayerViewModel.Event.NavigateToEpisodeMenu -> navigateToPlayerMenu(event.episodeId)
                is PlayerViewModel.Event.NavigateToStreamingMenu -> navigateToStreamingMenu(event.streamingId)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Paired with disconnect in onStop, so the player is connected only while the screen is
        // visible.
        player.connect()
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
        }
    }

    override fun onStop() {
        // Disconnects before super.onStop(), the reverse of onStart, which connects after
        // super.onStart().
        player.disconnect()
        super.onStop()
    }

    override fun onDestroy() {
        // Removing the adapter triggers PlayerAdapter.onDetachedFromRecyclerView, which marks
        // every view holder it created as destroyed.
        binding.playerList.adapter = null
        super.onDestroy()
    }

    /**
     * Inject dependencies.
     */
    fun injectDependencies() {
        // Casts the application context, so the app's Application class must be PodcastApplication
        // or this throws ClassCastException.
        val podcastApp = applicationContext as PodcastApplication
        podcastApp.playerComponent.inject(this)
    }

    /**
     * Display a AlertDialog to select sleeptime.
     *
     * (5,10,15,30,60,90) minutes
     */
    private fun showSleepTimerDialog() {
        // Starts at 0 to match the preselected row, so pressing OK without tapping a row picks the
        // first entry, 5 minutes.
        var choice = 0

        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.start_sleeptimer)
            .setSingleChoiceItems(R.array.sleeping_times, 0) { _, which ->
                choice = which
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                val sleepTimeValues = longArrayOf(5, 10, 15, 30, 60, 90)
                // Converts minutes to milliseconds. For example, choice 3 gives 30 × 60 × 1000 =
                // 1,800,000 ms.
                val sleepTimeInMillis =
                    sleepTimeValues[choice].times(60.times(1000))
                player.startSleepTime(sleepTimeInMillis)
                // Tracked only after the timer is started, with the same millisecond value.
                tracker.trackSleepTime(sleepTimeInMillis)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Display a AlertDialog to stop sleeptime.
     *
     */
    private fun showStopSleepTimerDialog() {
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.stop_sleeptimer)
            .setPositiveButton(R.string.ok) { _, _ ->
                player.stopSleepTime()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Start new EpisodeActionsMenuActivity.
     *
     * @param episodeId id of episode to display.
     */
    private fun navigateToEpisodeMenu(episodeId: String) {
        // Opens the action menu for a media row's menu button, using that row's media id.
        val intent = EpisodeActionsMenuActivity.newInstance(this, episodeId)
        startActivity(intent)
    }

    private fun navigateToEpisodeDetails(episodeId: String) {
        // Opens the details screen for the tapped media row.
        val intent = EpisodeDetailsActivity.newInstance(this, episodeId)
        startActivity(intent)
    }

    /**
     * Start new AudioStreamActionMenuActivity.
     *
     * @param streaming id of streaming to display.
     */
    private fun navigateToStreamingMenu(streaming: String) {
        // Opens the action menu for the stream currently shown in the player.
        val intent = AudioStreamActionMenuActivity.newInstance(this, streaming)
        startActivity(intent)
    }

    private fun navigateToPlayerMenu(episodeId: String) {
        // Opens the podcast player action menu in response to the NavigateToEpisodeMenu event.
        val intent = PodcastPlayerActionMenuActivity.newInstance(this, episodeId)
        startActivity(intent)
    }


    companion object {
        /* Tag for this class */
        val TAG = PlayerActivity::class.java.name

        /**
         * Create new Intent for PlayerActivity.
         *
         * @param context current context.
         * @return Intent object.
         */
        fun newInstance(context: Context): Intent {
            // Carries no extras. The screen gets all of its content from the injected player.
            return Intent(context, PlayerActivity::class.java)
        }
    }

}
