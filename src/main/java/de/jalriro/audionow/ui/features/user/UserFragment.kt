/*
 * Builds the user area as a tabbed pager of three child screens: subscriptions, downloads and
 * settings. onAttach injects the tracker from the application's component and records a tab
 * selection before any view exists. onCreateView then inflates the data-bound layout, fills a
 * FragmentAdapter run by the child fragment manager and links the TabLayout to the ViewPager. Tabs
 * follow the order of the addFragment calls, which is why index 2 is the settings tab.
 */
package de.jalriro.audionow.ui.features.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentUserBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.user.downloads.DownloadsFragment
import de.jalriro.audionow.ui.features.user.settings.SettingsFragment
import de.jalriro.audionow.ui.features.user.subscriptions.MySubscriptionsFragment
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.audionow.ui.view.adapter.FragmentAdapter
import javax.inject.Inject

class UserFragment : Fragment() {

    @Inject
    lateinit var tracker: Tracker


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to come first: tracker is lateinit, so reading it before inject fills it
        // throws UninitializedPropertyAccessException.
        injectDependencies(context)
        // This runs on every attach, so a re-attached fragment logs the selection again.
        tracker.trackUserTabSelected()
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        val binding: FragmentUserBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_user, container, false)

        val viewPager: ViewPager = binding.viewpager
        // childFragmentManager makes the tab fragments belong to this fragment, so they follow its
        // lifecycle rather than the activity's.
        val adapter = FragmentAdapter(childFragmentManager)
        with(adapter) {
            addFragment(MySubscriptionsFragment(), getString(R.string.my_subscriptions))
            addFragment(DownloadsFragment.newInstance(), getString(R.string.my_downloads))
            // The settings tab shows the icon set below over its title.
            addFragment(SettingsFragment.newInstance(), getString(R.string.settings))
        }
        viewPager.adapter = adapter

        val tableLayout: TabLayout = binding.tableLayout
        // setupWithViewPager removes all tabs and rebuilds them from the pager's adapter, so it
        // must come after the adapter is set and before any tab is styled.
        tableLayout.setupWithViewPager(binding.viewpager)
        // getTabAt returns null when there are fewer than three tabs, and the safe call then skips
        // the icon instead of throwing.
        tableLayout.getTabAt(2)?.setIcon(R.drawable.tab_icon_states)

        // Bound LiveData then follows the view's lifecycle, not the fragment's, so updates stop
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    private fun injectDependencies(context: Context) {
        // The cast throws ClassCastException if the application class is not PodcastApplication.
        val application = context.applicationContext as PodcastApplication
        application.appComponent.inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserFragment {
            return UserFragment()
        }
    }
}
