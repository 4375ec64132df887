/*
 * Shows a category's paged list. The category id from the intent selects the dependency graph that
 * injects the factory and the player. The view model built from that factory feeds the bound list,
 * and its events either open a podcast page or hand a stream to the player, which stays connected
 * between onStart and onStop.
 */
package de.jalriro.audionow.ui.features.category

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityCategoryBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.miniplayer.MiniPlayerFragment
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.player.DmhPlayer
import javax.inject.Inject

/**
 * One category's paged list of podcasts and streams: a podcast opens its page, a stream plays.
 * Started with the category's id in the extra CATEGORY_ID.
 */
class CategoryActivity : AppCompatActivity() {

    companion object {
        /**
         * This is the key MenuActivity.navigateToCategoryList stores the id under.
         */
        const val CATEGORY_ID = "CATEGORY_ID"
        val TAG: String = CategoryActivity::class.java.name
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var dmhPlayer: DmhPlayer

    private lateinit var viewModel: CategoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categoryId = intent.getStringExtra(CATEGORY_ID) ?: run {
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Id of the category wasn't provided"))
            finish()
            // Returning before injection leaves the lateinit fields unset. Because finish() was
            // called inside onCreate, the activity skips onStart and onStop, so dmhPlayer is never
            // touched.
            return
        }
        (applicationContext as PodcastApplication).getCategoryComponent(categoryId).inject(this)
        viewModel = ViewModelProvider(this, factory)[CategoryViewModel::class.java]

        val binding = DataBindingUtil.setContentView<ActivityCategoryBinding>(this, R.layout.activity_category)
        // The adapter must be set before the binding submits the first page to it.
        binding.categoryList.adapter = CategoryAdapter(viewModel)
        // Without an owner, the layout's LiveData expressions would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The observer is tied to this activity, so events arrive only while it is at least
        // started.
        viewModel.events.observe(this) { event ->
            when (event) {
                is CategoryViewModel.Event.NavigateToPodcast ->
                    startActivity(PodcastActivity.newInstance(this, event.mediaId))
                is CategoryViewModel.Event.PlayStream -> dmhPlayer.play(event.playableItem)
            }
        }

        // After a recreation the fragment manager restores the mini player itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_mini_player, MiniPlayerFragment.newInstance())
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        dmhPlayer.connect()
    }

    override fun onStop() {
        // Disconnecting before super.onStop mirrors the connect made after super.onStart.
        dmhPlayer.disconnect()
        super.onStop()
    }
}
