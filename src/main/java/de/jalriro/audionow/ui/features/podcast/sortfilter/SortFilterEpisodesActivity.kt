/*
 * Hosts the sort-and-filter screen for one podcast's episodes. Callers build the launch intent
 * with newInstance, which stores the podcast id. onCreate reads that id back through
 * injectDependencies to get the per-podcast component, injects the view-model factory and binds
 * the view model to the layout. A NavigateBack event from the view model finishes the activity,
 * and onPause then plays the slide-down exit animation.
 */
package de.jalriro.audionow.ui.features.podcast.sortfilter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivitySortFilterEpisodesBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import javax.inject.Inject
import javax.inject.Named

class SortFilterEpisodesActivity : AppCompatActivity() {

    @Inject
    @Named("PodcastSortFilter")
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: SortFilterEpisodesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider call, because factory is lateinit and only
        // component.inject sets it.
        injectDependencies(this)
        viewModel = ViewModelProvider(this, factory)[SortFilterEpisodesViewModel::class.java]

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // enables the animation
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }

        val binding =
            DataBindingUtil.setContentView<ActivitySortFilterEpisodesBinding>(this, R.layout.activity_sort_filter_episodes)

        binding.viewModel = viewModel
        // Lets the binding observe the view model's LiveData, such as podcastSettings, against
        // this activity's lifecycle.
        binding.lifecycleOwner = this

        viewModel.events.observe(this, object : Observer<SortFilterEpisodesViewModel.Event> {
            override fun onChanged(event: SortFilterEpisodesViewModel.Event?) {
                // The else branch also covers a null event, which the nullable parameter allows.
                when (event) {
                    SortFilterEpisodesViewModel.Event.NavigateBack -> {
                        finish()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Checked so the slide-out animation plays only when the activity is leaving, not when it
        // is merely paused.
        if (isFinishing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
            }
        }
    }

    private fun injectDependencies(context: Context) {

        val podcastId = intent.getStringExtra(PODCAST_ID)

        // Without an id no component can be requested, so the missing id is reported to
        // Crashlytics and the activity finishes without injecting.
        if (podcastId == null) {
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Id of the podcast wasn't provided"))
            finish()
            return
        }

        val component =
            (context.applicationContext as PodcastApplication).getPodcastComponent(podcastId)

        component.inject(this)
    }

    companion object {
        const val PODCAST_ID = "podcast_id"

        /**
         * Starting the screen through this keeps the extra under the same PODCAST_ID key that
         * injectDependencies reads.
         */
        fun newInstance(context: Context, podcastId: String): Intent {
            val intent = Intent(context, SortFilterEpisodesActivity::class.java)
            intent.putExtra(PODCAST_ID, podcastId)
            return intent
        }
    }
}
