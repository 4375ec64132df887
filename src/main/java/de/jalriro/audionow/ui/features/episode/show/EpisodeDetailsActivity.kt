/*
 * Shows the details screen for one episode, which is identified by the id extra set through
 * newInstance. On creation it injects dependencies from a component built for that episode, builds
 * the view model, and binds both the view model and the injected player to the layout. Events from
 * the view model become navigation, sharing or player calls, and clicks on the download icons are
 * passed back to the view model. The player stays connected from onStart to onStop, and slide
 * animations are set on entry and on finish.
 */
package de.jalriro.audionow.ui.features.episode.show

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityEpisodeDetailScreenBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.share.ShareFragment
import de.jalriro.audionow.ui.util.DownloadView
import de.jalriro.player.DmhPlayer
import javax.inject.Inject
import javax.inject.Named

class EpisodeDetailsActivity : AppCompatActivity() {

    @Inject
    @Named("Episode")
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var player: DmhPlayer

    private lateinit var viewModel: EpisodeDetailsViewModel

    /**
     * The id is read lazily on first access, which is injectDependencies during onCreate, so a
     * missing extra makes creation fail with IllegalArgumentException.
     */
    private val episodeId by lazy {
        intent.getStringExtra(EPISODE_ID) ?: throw IllegalArgumentException(
            "Podcast ID wasn't provided, please use newInstance method"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the next line, because factory is lateinit and only this injection
        // sets it, so reading it earlier would throw.
        injectDependencies()
        viewModel = ViewModelProvider(this, factory).get(EpisodeDetailsViewModel::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        val activityBinding: ActivityEpisodeDetailScreenBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_episode_detail_screen)
        activityBinding.viewModel = viewModel
        activityBinding.player = player
        activityBinding.progress = player.getPosition(episodeId)
        // Setting the lifecycle owner lets LiveData-backed binding expressions refresh while this
        // activity is active.
        activityBinding.lifecycleOwner = this

        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is at least started.
        viewModel.events.observe(this, Observer {
            when (it) {
                is EpisodeDetailsViewModel.Event.NavigateBack -> finish()
                is EpisodeDetailsViewModel.Event.Share -> shareEpisode(it.episodeTitle, it.podcastTitle, it.url)
                is EpisodeDetailsViewModel.Event.Play -> player.play(it.playableItems)
                is EpisodeDetailsViewModel.Event.Toggle -> player.toggle()
            }
        })
        val downloadView = findViewById<DownloadView>(R.id.iv_download)
        downloadView.clicks.observe(this, Observer {event ->
            when (event) {
                DownloadView.ClickEvent.DownloadIcon -> viewModel.onDownloadClicked()
                DownloadView.ClickEvent.CancelIcon -> viewModel.onCancelDownloadClicked()
                DownloadView.ClickEvent.DeleteIcon -> viewModel.onDeleteDownloadedClicked()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        player.connect()
    }

    override fun onPause() {
        super.onPause()
        // isFinishing limits the slide-down exit animation to the screen actually closing, not to
        // it going into the background.
        if (isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
    }

    override fun onStop() {
        // This is paired with connect in onStart, so the player connection is held only while the
        // screen is visible.
        player.disconnect()
        super.onStop()
    }

    private fun shareEpisode(episodeTitle: String, podcastTitle: String, url: String) {
        val shareIntent = ShareCompat.IntentBuilder.from(this)
            .setText(getString(R.string.share_episode, episodeTitle, podcastTitle, url))
            .setType("text/plain")
            .intent
        val shareDialog = ShareFragment(shareIntent)
        shareDialog.show(supportFragmentManager, ShareFragment.TAG)
        // The name of the app the user picks in the dialog is passed to the view model, and this
        // observer lasts as long as the activity.
        shareDialog.appSelectedName.observe(this, Observer { viewModel.onShared(it) })
    }

    private fun injectDependencies() {
        val app = applicationContext as PodcastApplication
        app.getEpisodeComponent(episodeId).inject(this)
    }

    companion object {
        val TAG: String = EpisodeDetailsActivity::class.java.name
        const val EPISODE_ID = "id"

        /**
         * Always start this screen through this method so EPISODE_ID is set.
         */
        fun newInstance(context: Context, id: String): Intent = Intent(context, EpisodeDetailsActivity::class.java).apply {
            putExtra(EPISODE_ID, id)
        }
    }
}
