package de.jalriro.audionow.ui.features.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.ActivityMenuBinding
import de.jalriro.audionow.domain.model.PageType
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.category.CategoryActivity
import de.jalriro.audionow.ui.features.explore.ExploreFragment
import de.jalriro.audionow.ui.features.miniplayer.MiniPlayerFragment
import de.jalriro.audionow.ui.features.podcast.show.PodcastActivity
import de.jalriro.audionow.ui.features.search.overview.SearchOverviewFragment
import de.jalriro.audionow.ui.features.user.UserFragment
import de.jalriro.audionow.ui.util.getSectionType
import de.jalriro.player.DmhPlayer
import de.jalriro.player.model.PlayableItem
import javax.inject.Inject

/**
 * The main screen: the bottom navigation switches between Explore, Search and the user's section
 * in the container, with the mini player above it. A link or push payload handed on by the splash
 * in the extra "id" is resolved once, when the screen is first created.
 */
class MenuActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var dmhPlayer: DmhPlayer

    private lateinit var viewModel: MenuViewModel

    private lateinit var binding: ActivityMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as PodcastApplication).getMenuComponent().inject(this)
        // Injection must run first, as the factory comes from the menu component.
        viewModel = ViewModelProvider(this, factory)[MenuViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu)
        // The binding shows the user tab's badge from the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            viewModel.onSectionChanged(item.getSectionType())
            // Returning true keeps the tapped item shown as selected.
            true
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is MenuViewModel.Event.ShowSection -> showSection(event.sectionType)
                is MenuViewModel.Event.NavigateToPodcast -> navigateToPodcast(event.id)
                is MenuViewModel.Event.PlayAudioStream -> playAudioStream(event.item)
                is MenuViewModel.Event.AudiostreamFound -> askToPlayAudioStream(event.title)
                is MenuViewModel.Event.OpenUrl -> openUrl(event.url)
                // These two events are objects, matched by equality rather than by type.
                MenuViewModel.Event.ContentNotFound -> showMessage(R.string.deeplink_content_not_found)
                MenuViewModel.Event.NoInternetConnection -> showMessage(R.string.network_not_available)
            }
        }

        // After a recreation the fragment manager restores the section and the mini player, and
        // the link has been handled already.
        if (savedInstanceState == null) {
            showSection(PageType.PAGE_EXPLORE)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_mini_player, MiniPlayerFragment.newInstance())
                .commit()
            // Only the extra named id is read; without it there is no link to resolve.
            intent.getStringExtra("id")?.let { viewModel.loadDeeplink(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        dmhPlayer.connect()
    }

    override fun onStop() {
        // Disconnected before super.onStop, mirroring the connect after super.onStart.
        dmhPlayer.disconnect()
        super.onStop()
    }

    fun navigateToPodcast(podcastId: String) {
        startActivity(PodcastActivity.newInstance(this, podcastId))
    }

    fun navigateToCategoryList(categoryId: String) {
        // The category activity closes itself if this extra is missing.
        startActivity(Intent(this, CategoryActivity::class.java).putExtra(CategoryActivity.CATEGORY_ID, categoryId))
        // Called right after startActivity, which is when it takes effect.
        overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.stay)
    }

    fun playAudioStream(playableItem: PlayableItem) {
        dmhPlayer.play(playableItem)
    }

    /**
     * Shows a page over the current section (a web page, the consent screen); Back returns to the
     * section.
     */
    fun showSubFragment(fragment: Fragment, tag: String) {
        // The tag doubles as the back stack entry name; a commit after state saving does not
        // throw, but may be lost on restore.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right_to_left,
                R.anim.slide_out_right_to_left,
                R.anim.slide_in_left_to_right,
                R.anim.slide_out_left_to_right
            )
            .replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * Replaces the container with the section's screen, dropping any page shown over the former
     * one.
     */
    private fun showSection(sectionType: PageType) {
        // Pops every back stack entry, including the bottom one, so no sub page stays above the
        // new section.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // A new PageType value must be handled here, since the expression has to be exhaustive.
        val fragment = when (sectionType) {
            PageType.PAGE_EXPLORE -> ExploreFragment.newInstance()
            PageType.PAGE_SEARCH -> SearchOverviewFragment.newInstance()
            PageType.PAGE_USER -> UserFragment.newInstance()
        }
        // Not added to the back stack, so Back from a section leaves the activity.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * A shared stream starts only once the user confirms it.
     */
    private fun askToPlayAudioStream(title: String) {
        // Cancel only closes the dialog; the view model is not told.
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(title)
            .setMessage(R.string.deeplink_play_stream)
            .setPositiveButton(R.string.play) { _, _ -> viewModel.playAudioStream() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun openUrl(url: String) {
        runCatching {
            // Uri.parse does not validate, so a bad address fails only at startActivity.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }.onFailure {
            // No app handles the address (or it is none): the link is dropped.
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    private fun showMessage(messageId: Int) {
        // Anchored on the container view; the binding is set in onCreate before any event is
        // observed.
        Snackbar.make(binding.container, messageId, Snackbar.LENGTH_LONG).show()
    }
}
