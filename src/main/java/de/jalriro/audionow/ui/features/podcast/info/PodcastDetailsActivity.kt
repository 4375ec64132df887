/*
 * Shows the details screen for one podcast, whose id arrives as an Intent extra. onCreate first
 * injects a view-model factory from a component built for that id; if the id is missing, the error
 * is recorded and the activity finishes without building any UI. Otherwise it binds the layout to
 * PodcastDetailsViewModel and finishes when that view model emits a close event.
 */
package de.jalriro.audionow.ui.features.podcast.info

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
import de.jalriro.audionow.databinding.ActivityPodcastDetailsBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import javax.inject.Inject
import javax.inject.Named

class PodcastDetailsActivity : AppCompatActivity() {

    /**
     * Set only when injectDependencies finds an id, so onCreate checks it with isInitialized
     * before use.
     */
    @Inject
    @Named("PodcastDetails")
    lateinit var factory : ViewModelProvider.Factory
    private lateinit var viewModel: PodcastDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider call, because it is what sets factory.
        injectDependencies()
        // No podcast id was passed, the activity is already finishing
        if (!::factory.isInitialized) return
        viewModel = ViewModelProvider(this, factory).get(PodcastDetailsViewModel::class.java)
        // Plays the slide-up entry animation while the previous screen stays in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        }
        val binding = DataBindingUtil.setContentView<ActivityPodcastDetailsBinding>(
            this,
            R.layout.activity_podcast_details
        )
        binding.viewModel = viewModel
        // Needed so LiveData used in the layout's binding expressions refreshes the views.
        binding.lifecycleOwner = this
        viewModel.events.observe(this, Observer { event ->
            when (event) {
                is PodcastDetailsViewModel.Event.CloseButtonPressed -> {
                    finish()
                }
            }
        })
    }

    fun injectDependencies() {
        val id: String? = intent.getStringExtra(PODCAST_ID)
        if (id == null) {
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Id of the podcast for podcast details wasn't provided"))
            finish()
        } else {
            val application = applicationContext as PodcastApplication
            // The component comes from the application per podcast id, so the injected factory
            // builds a view model for this podcast.
            application.getPodcastComponent(id).inject(this)
        }
    }

    companion object {

        const val PODCAST_ID = "id"
        val TAG: String = PodcastDetailsActivity::class.java.name
        
        /**
         * Builds the launching Intent with the id under PODCAST_ID, the key injectDependencies
         * reads back.
         */
        fun newInstance(context: Context, id: String): Intent {
            val podcastIntent = Intent(context, PodcastDetailsActivity::class.java)
            podcastIntent.putExtra(PODCAST_ID, id)
            return podcastIntent
        }
    }
}
