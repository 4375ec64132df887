/*
 * Shows an action menu for one podcast whose id arrives as an intent extra. onCreate injects a
 * view model factory from a component built for that id, then creates the view model and binds the
 * layout to it. It turns the view model's events into closing, opening sort and filter, or opening
 * a share sheet whose chosen app is passed back. Slide transitions run on entry and, once the
 * activity is finishing, in onPause.
 */
package de.jalriro.audionow.ui.features.podcast.menu

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityPodcastActionMenuBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.podcast.sortfilter.SortFilterEpisodesActivity
import de.jalriro.audionow.ui.features.share.ShareFragment
import javax.inject.Inject
import javax.inject.Named

class PodcastActionMenuActivity : AppCompatActivity() {

    @Inject
    @Named("PodcastActionMenu")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: PodcastActionMenuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the factory is read below, because reading the lateinit
        // factory before injection would throw.
        injectDependencies()
        // Without a podcast id nothing was injected and the activity is already finishing
        if (isFinishing) return
        viewModel = ViewModelProvider(this, factory).get(PodcastActionMenuViewModel::class.java)
        // Paired with the slide-down transition in onPause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        val binding: ActivityPodcastActionMenuBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_podcast_action_menu
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.events.observe(this) { event ->
            when (event) {
                is PodcastActionMenuViewModel.Event.NavigateBack -> finish()
                is PodcastActionMenuViewModel.Event.NavigateToFilterSorting -> {
                    // The extra is non-null here because onCreate returned early without it.
                    // Finishing right after means that going back from sort and filter skips this
                    // menu.
                    startActivity(SortFilterEpisodesActivity.newInstance(this, intent.getStringExtra(PODCAST_ID)!!))
                    finish()
                }
                is PodcastActionMenuViewModel.Event.Share -> {
                    sharePodcast(event.podcastTitle, event.url)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Checking isFinishing applies the slide-down only when the menu is closing, not when it
        // is merely paused behind another window.
        if (isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
    }

    private fun sharePodcast(podcastTitle: String, url: String) {
        val intent = ShareCompat.IntentBuilder.from(this).setText(getString(R.string.share_podcast, podcastTitle, url)).setType("text/plain").intent
        ShareFragment.newInstance(intent).also { fragment ->
            fragment.show(supportFragmentManager, ShareFragment.TAG)
            // Every app name the fragment emits is forwarded so the view model can track the
            // share.
            fragment.appSelectedName.observe(this) { appName ->
                viewModel.onShared(appName)
            }
        }
    }

    private fun injectDependencies() {
        // The id selects the podcast-specific component that fills in the factory, and the cast
        // requires the application to be a PodcastApplication.
        intent.getStringExtra(PODCAST_ID)?.also {
            applicationContext.also { context ->
                (context as PodcastApplication).getPodcastComponent(it).inject(this)
            }
        } ?: run {
            // Recorded as a non-fatal report before finishing.
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Id of the podcast wasn't provided"))
            finish()
        }
    }

    companion object {
        const val PODCAST_ID = "id"
        val TAG: String = PodcastActionMenuActivity::class.java.name

        /**
         * Builds an intent that carries the podcast id under PODCAST_ID, which onCreate requires.
         */
        fun newInstance(context: Context, id: String): Intent {
            return Intent(context, PodcastActionMenuActivity::class.java).also {
                it.putExtra(PODCAST_ID, id)
            }
        }
    }
}
