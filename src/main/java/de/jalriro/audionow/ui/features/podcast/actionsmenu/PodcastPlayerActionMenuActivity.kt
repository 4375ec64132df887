/*
 * Shows a player action menu for one episode, whose id arrives as an intent extra. onCreate first
 * injects dependencies from an episode-scoped component built from that id. It then binds the
 * layout to the view model and the shared player, and turns each view model event into a screen
 * change, a share sheet, a sleep timer dialog or closing. The player is connected only between
 * onStart and onStop. injectDependencies must run before the view model is created, because the
 * factory is only set by injection.
 */
package de.jalriro.audionow.ui.features.podcast.actionsmenu

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityPodcastPlayerActionMenuBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsActivity
import de.jalriro.audionow.ui.features.podcast.info.PodcastDetailsActivity
import de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuActivity
import de.jalriro.audionow.ui.features.share.ShareFragment
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.DmhPlayer
import javax.inject.Inject
import javax.inject.Named

class PodcastPlayerActionMenuActivity : AppCompatActivity() {

    /**
     * The named qualifier picks the factory for this menu. onCreate uses it to build the view
     * model, so it must be injected by then.
     */
    @Inject
    @Named("PodcastPlayerActionMenu")
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The same player instance is handed to the binding and used by the sleep timer dialogs and
     * the sleep timer check.
     */
    @Inject
    lateinit var player: DmhPlayer

    @Inject
    lateinit var tracker: Tracker


    private lateinit var viewModel: PodcastPlayerActionMenuViewModel

    companion object {
        val TAG = PodcastActionMenuActivity::class.java.name
        const val EPISODE_ID = "id"

        /**
         * Puts the episode id under EPISODE_ID, which injectDependencies reads back to get the
         * episode component.
         */
        fun newInstance(
            context: Context,
            id: String
        ): Intent {
            return Intent(context, PodcastPlayerActionMenuActivity::class.java).apply {
                putExtra(EPISODE_ID, id)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The player stays connected only while the activity is visible; onStop disconnects it
        // before calling super.
        player.connect()
    }

    override fun onStop() {
        player.disconnect()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before ViewModelProvider, since reading the lateinit factory before injection
        // throws.
        injectDependencies()
        viewModel = ViewModelProvider(this, factory).get(PodcastPlayerActionMenuViewModel::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The menu slides in from below while the screen underneath stays in place.
            overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.stay
            )
        }
        val binding: ActivityPodcastPlayerActionMenuBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_podcast_player_action_menu
            )
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.player = player
        viewModel.events.observe(this) {
            when (it) {
                is PodcastPlayerActionMenuViewModel.Event.CloseButtonPressed -> onCloseButtonPressed()
                is PodcastPlayerActionMenuViewModel.Event.PodcastInfoButtonPressed -> onPodcastInfoButtonPressed(
                    it.id
                )
                is PodcastPlayerActionMenuViewModel.Event.EpisodeInfoButtonPressed -> onEpisodeInfoButtonPressed(
                    it.id
                )
                is PodcastPlayerActionMenuViewModel.Event.SleepTimerButtonPressed -> {
                    // A null timer state counts as inactive. So the button offers to stop a
                    // running timer, and otherwise offers to start one.
                    if (player.isSleepTimeActive.value == true) {
                        showStopSleepTimerDialog()
                    } else {
                        showSleepTimerDialog()
                    }
                }
                is PodcastPlayerActionMenuViewModel.Event.ShareButtonPressed -> onSharePressed(
                    it.title,
                    it.podcastTitle,
                    it.permalink
                )
            }
        }
    }

    /**
     * Fills the share_episode string with episode title, podcast title and URL, and sends it as
     * plain text through ShareFragment.
     */
    private fun onSharePressed(episodeTitle: String, podcastTitle: String, url: String) {
        val intent = ShareCompat.IntentBuilder.from(this)
            .setText(
                getString(
                    R.string.share_episode,
                    episodeTitle,
                    podcastTitle,
                    url
                )
            )
            .setType("text/plain")
            .intent

        val shareFragment = ShareFragment(intent)
        shareFragment.show(supportFragmentManager, ShareFragment.TAG)

        // Each app name the fragment reports is passed to the view model, so the share is reported
        // only once an app is picked.
        shareFragment.appSelectedName.observe(this) { appName ->
            viewModel.onShared(appName)
        }
    }

    private fun onEpisodeInfoButtonPressed(episodeId: String) {
        startActivity(
            EpisodeDetailsActivity.newInstance(
                this,
                episodeId
            ).apply {
                // Opens the details screen in a new task and then closes this menu, so the menu is
                // not left behind it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
        finish()
    }

    private fun onPodcastInfoButtonPressed(podcastId: String) {
        startActivity(
            PodcastDetailsActivity.newInstance(
                this,
                podcastId
            )
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        )
        finish()
    }

    private fun onCloseButtonPressed() {
        finish()
    }

    private fun injectDependencies() {
        // If the extra is missing, the error is recorded and the activity finishes instead of
        // injecting.
        val episodeId = intent.getStringExtra(EPISODE_ID)

        if (episodeId == null) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalArgumentException("Id of the episode wasn't provided"))
            finish()
        } else {
            (applicationContext as PodcastApplication).getEpisodeComponent(episodeId).inject(this)
        }
    }


    private fun showSleepTimerDialog() {
        // Sleep timer durations in minutes, indexed by the selected choice
        val timeValueList = longArrayOf(5, 10, 15, 30, 60, 90)
        // Starts at 0 to match the preselected item, so pressing OK without choosing gives 5
        // minutes. The chosen index is used directly on timeValueList, so the sleeping_times
        // entries must line up with it.
        var selectedIndex = 0
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.start_sleeptimer)
            .setSingleChoiceItems(R.array.sleeping_times, 0) { dialog, index ->
                selectedIndex = index
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                val finalTimeInMillis = timeValueList[selectedIndex].times(60) * 1000
                // Minutes become milliseconds. For example, index 3 gives 30 × 60 × 1000 =
                // 1,800,000 ms, which goes to both the player and the tracker.
                player.startSleepTime(finalTimeInMillis)
                tracker.trackSleepTime(finalTimeInMillis)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    private fun showStopSleepTimerDialog() {
        // Asks for confirmation; only OK stops the timer, and cancel just dismisses the dialog.
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.stop_sleeptimer)
            .setPositiveButton(R.string.ok) { _, _ -> player.stopSleepTime() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }
}
