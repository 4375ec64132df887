/*
 * Shows an actions menu for one episode. The episode id comes from the launching intent and is
 * used to build an injection component scoped to that episode, which supplies the view model
 * factory and the player. Both are bound to the layout. View model events and download-view clicks
 * are then turned into player calls, navigation, a share sheet or view model callbacks. The player
 * is connected in onStart and disconnected in onStop, so the handlers below run against a
 * connected player while the activity is visible.
 */
package de.jalriro.audionow.ui.features.episode.menu

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityEpisodeActionsMenuBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsActivity
import de.jalriro.audionow.ui.features.share.ShareFragment
import de.jalriro.audionow.ui.util.EpisodeActionsMenuDownloadView
import de.jalriro.player.DmhPlayer
import javax.inject.Inject

class EpisodeActionsMenuActivity : AppCompatActivity() {
    companion object {
        const val EPISODE_ID = "episode_id"

        val TAG = EpisodeActionsMenuActivity::class.java.name

        /**
         * Callers should launch through this builder, because it stores the id under EPISODE_ID;
         * without that extra, episodeId throws as soon as it is first read in onCreate.
         */
        fun newInstance(context: Context, id: String): Intent {
            val intent = Intent(context, EpisodeActionsMenuActivity::class.java)

            intent.putExtra(EPISODE_ID, id)

            return intent
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var player: DmhPlayer

    private lateinit var viewModel: EpisodeActionsMenuViewModel

    /**
     * Lazy, so the extra is first read inside injectDependencies; a missing extra fails there with
     * IllegalArgumentException rather than later.
     */
    private val episodeId: String by lazy {
        intent.getStringExtra(EPISODE_ID)
            ?: throw IllegalArgumentException("Episode ID wasn't provided, please use newInstance method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is created, since factory and player are lateinit and
        // reading them uninjected throws UninitializedPropertyAccessException.
        injectDependencies()

        viewModel = ViewModelProvider(this, factory).get(EpisodeActionsMenuViewModel::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }

        val binding = DataBindingUtil.setContentView<ActivityEpisodeActionsMenuBinding>(
            this,
            R.layout.activity_episode_actions_menu
        )
        binding.setViewModel(viewModel)
        binding.setPlayer(player)
        // Binds this episode's progress LiveData from the player, so the layout reflects listening
        // state for the same id passed to injection.
        binding.setState(player.getProgressStateLive(episodeId))
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)

        viewModel.events.observe(this) { event ->
            when (event) {
                is EpisodeActionsMenuViewModel.Event.NavigateBack -> {
                    this@EpisodeActionsMenuActivity.finish()
                }
                is EpisodeActionsMenuViewModel.Event.InfoButtonPressed -> {
                    navigateToEpisodeDetails()
                }
                is EpisodeActionsMenuViewModel.Event.Share -> {
                    shareEpisode(event.title, event.podcastTitle, event.permalink)
                }
                is EpisodeActionsMenuViewModel.Event.MarkAsListened -> {
                    // Marking is done directly on the player with the uid and duration carried by
                    // the event; the view model only decides which event to emit.
                    player.setAsListened(event.uid, event.duration)
                }
                is EpisodeActionsMenuViewModel.Event.MarkAsNotListened -> {
                    player.setAsNotListened(event.uid, event.duration)
                }
            }
        }
        // Download, cancel and delete clicks are forwarded to the view model, which owns the
        // download actions.
        findViewById<EpisodeActionsMenuDownloadView>(R.id.download_view).clicks.observe(this) { event ->
            when (event) {
                EpisodeActionsMenuDownloadView.ClickEvent.Download -> {
                    viewModel.onDownload()
                }
                EpisodeActionsMenuDownloadView.ClickEvent.Cancel -> {
                    viewModel.onCancelDownload()
                }
                EpisodeActionsMenuDownloadView.ClickEvent.Delete -> {
                    viewModel.onDeleteDownloaded()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        player.connect()
    }

    override fun onPause() {
        super.onPause()
        // isFinishing limits the slide-out to a real close, so simply leaving the app does not
        // play it.
        if (isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
        }
    }

    override fun onStop() {
        // Disconnecting before super mirrors the connect in onStart, keeping the connection tied
        // to visibility.
        player.disconnect()
        super.onStop()
    }

    private fun shareEpisode(episodeTitle: String, podcastTitle: String, url: String) {
        val shareIntent = ShareCompat.IntentBuilder.from(this)
            .setText(getString(R.string.share_episode, episodeTitle, podcastTitle, url))
            .setType("text/plain")
            .intent

        val shareFragment = ShareFragment(shareIntent)
        shareFragment.show(this@EpisodeActionsMenuActivity.supportFragmentManager, ShareFragment.TAG)
        // The app the user picks in the share sheet is reported to the view model; the observer is
        // bound to this activity's lifecycle.
        shareFragment.appSelectedName
            .observe(this) { appName ->
                viewModel.onEpisodeShared(appName)
            }
    }

    private fun navigateToEpisodeDetails() {
        startActivity(EpisodeDetailsActivity.newInstance(applicationContext, episodeId))
        // The menu closes after opening details, so pressing back from details skips it.
        finish()
    }

    private fun injectDependencies() {
        (applicationContext as PodcastApplication)
            .getEpisodeComponent(episodeId)
            .inject(this)
    }
}
