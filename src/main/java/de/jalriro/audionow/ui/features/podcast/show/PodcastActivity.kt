package de.jalriro.audionow.ui.features.podcast.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityPodcastBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.episode.menu.EpisodeActionsMenuActivity
import de.jalriro.audionow.ui.features.episode.show.EpisodeDetailsActivity
import de.jalriro.audionow.ui.features.miniplayer.MiniPlayerFragment
import de.jalriro.audionow.ui.features.podcast.menu.PodcastActionMenuActivity
import de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesActivity
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The page of one podcast: its header with the subscribe button, the episodes and details tabs,
 * and the mini player. Playing and pausing are handled by the episodes tab; the other events of
 * the shared PodcastViewModel open the screens below.
 */
class PodcastActivity : AppCompatActivity() {

    @Inject
    @Named("Podcast")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: PodcastViewModel

    /**
     * Read lazily, once onCreate has checked that the extra is present. Reading it without the
     * extra throws.
     */
    private val podcastId: String by lazy { intent.getStringExtra(PODCAST_ID)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // Without a podcast id nothing was injected and the activity is already finishing
        if (isFinishing) return
        // Created here, before the tabs' fragments ask the activity's store for it without a
        // factory.
        viewModel = ViewModelProvider(this, factory).get(PodcastViewModel::class.java)

        val binding: ActivityPodcastBinding = DataBindingUtil.setContentView(this, R.layout.activity_podcast)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.viewpager.adapter = PodcastPagerAdapter(supportFragmentManager, applicationContext)
        binding.tabs.setupWithViewPager(binding.viewpager)

        binding.toolbar.inflateMenu(R.menu.menu_podcast)
        binding.toolbar.setOnMenuItemClickListener {
            startActivity(PodcastActionMenuActivity.newInstance(this, podcastId))
            true
        }

        // A restored activity gets its mini player back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_mini_player, MiniPlayerFragment.newInstance())
                .commit()
        }

        // Observed with the activity as owner, so events open screens only while it is at least
        // started.
        viewModel.events.observe(this) { event ->
            when (event) {
                is PodcastViewModel.Event.FilterClick ->
                    startActivity(SortFilterEpisodesActivity.newInstance(this, podcastId))
                is PodcastViewModel.Event.EpisodeClick ->
                    startActivity(EpisodeDetailsActivity.newInstance(this, event.episodeId))
                is PodcastViewModel.Event.EpisodeMenuClick ->
                    startActivity(EpisodeActionsMenuActivity.newInstance(this, event.episodeId))
                // Playing and pausing are the episodes tab's.
                else -> {}
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The episodes were loaded in the order and filter stored then; when other ones were chosen
        // meanwhile, the page is built again from a new graph of this podcast, once the restart is
        // done.
        val episodesPagedKey = viewModel.episodes.value?.dataSource as? EpisodesPagedKey ?: return
        // In lifecycleScope, so the check is cancelled if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            if (episodesPagedKey.hasNewSettings()) {
                (application as PodcastApplication).releasePodcastComponent()
                viewModelStore.clear()
                recreate()
            }
        }
    }

    /**
     * A configuration change does not finish the activity, so the recreated page keeps the same
     * graph. An unset viewModel means onCreate stopped before injection.
     */
    override fun onDestroy() {
        // The podcast's graph lives as long as its page: the next page, of any podcast, gets a new
        // one.
        if (isFinishing && ::viewModel.isInitialized) {
            (application as PodcastApplication).releasePodcastComponent()
        }
        super.onDestroy()
    }

    private fun injectDependencies() {
        intent.getStringExtra(PODCAST_ID)?.also {
            (application as PodcastApplication).getPodcastComponent(it).inject(this)
        } ?: run {
            // A missing id is reported instead of thrown, and the activity closes at once.
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Id of the podcast wasn't provided"))
            finish()
        }
    }

    companion object {
        const val PODCAST_ID = "id"

        /**
         * The id goes under PODCAST_ID. An intent without it closes the activity in onCreate.
         */
        fun newInstance(context: Context, id: String): Intent {
            return Intent(context, PodcastActivity::class.java).also {
                it.putExtra(PODCAST_ID, id)
            }
        }
    }
}
