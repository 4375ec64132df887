/*
 * Shows the search overview screen and lets the user move on to the search screen. It gets its
 * dependencies when attached and creates its view model in onCreate. After inflating, it binds the
 * layout to that view model. Once the view exists, it observes the view model's events and tab
 * titles. Each title list installs a fresh pager adapter and links the tabs to it. A
 * NavigateToSearch event replaces this screen with SearchFragment on the back stack.
 */
package de.jalriro.audionow.ui.features.search.overview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentSearchOverviewBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.search.search.SearchFragment
import de.jalriro.audionow.ui.util.Tracker

import javax.inject.Inject
import javax.inject.Named

class SearchOverviewFragment : Fragment() {

    @Inject
    @Named("searchOverview")
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var tracker: Tracker

    private lateinit var viewModel: SearchOverviewViewModel

    /**
     * Injection must run before tracker is read, since both injected fields are lateinit and would
     * throw if accessed earlier. The tab selection is tracked on every attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(context)
        tracker.trackSearchTabSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model, and its single title load, survives
        // configuration changes. The factory is needed because the constructor takes use cases.
        viewModel = ViewModelProvider(this, factory).get(SearchOverviewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSearchOverviewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_overview,
            container,
            false
        )

        // Uses the view lifecycle so bound LiveData stops updating once the view is destroyed,
        // even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they are removed with the view and not
        // duplicated when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, {
            when (it) {
                is SearchOverviewViewModel.Event.NavigateToSearch -> navigateToSearch()
            }
        })

        // requireView is valid here because this callback only runs while the view lifecycle is
        // active. childFragmentManager keeps the pages nested inside this fragment.
        viewModel.tabTitles.observe(viewLifecycleOwner, { tabTitles ->
            val viewPager = requireView().findViewById<ViewPager>(R.id.search_pager)
            viewPager.adapter = SearchOverViewTabAdapter(childFragmentManager, tabTitles)

            val tabLayout = requireView().findViewById<TabLayout>(R.id.search_tab_layout)
            tabLayout.setupWithViewPager(viewPager)
        })
    }

    private fun navigateToSearch() {
        // This replaces whatever the parent's container holds, and addToBackStack lets Back return
        // here using the last two animations. commitAllowingStateLoss still commits after state is
        // saved, but the change may then not be restored.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right_to_left,
                R.anim.slide_out_right_to_left,
                R.anim.slide_in_left_to_right,
                R.anim.slide_out_left_to_right
            )
            .replace(R.id.container, SearchFragment.newInstance())
            .addToBackStack(TAG)
            .commitAllowingStateLoss()
    }

    /**
     * The cast throws if the application class is not PodcastApplication.
     */
    private fun injectDependencies(context: Context) {
        (context.applicationContext as PodcastApplication).searchComponent.inject(this)
    }

    companion object {
        val TAG = SearchOverviewFragment::class.java.name

        @JvmStatic
        fun newInstance() = SearchOverviewFragment()
    }
}
