/*
 * Hosts the search screen by wiring a SearchViewModel to a paged results list, a search field and
 * the injected player. Dependencies are injected in onAttach, and the view model is built from the
 * injected factory in onCreate. Query text from the SearchView goes to viewModel.onSearch, and
 * view-model events either open a podcast through MenuActivity or start playback on the player.
 * Setup and teardown come in matching pairs: listeners are set in onResume and cleared in onPause,
 * the player connects in onStart and disconnects in onStop, and the adapter is removed in
 * onDestroyView.
 */
package de.jalriro.audionow.ui.features.search.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentSearchDetailsBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.features.search.search.SearchViewModel.Event
import de.jalriro.audionow.ui.util.DebouncingQueryTextListener
import de.jalriro.audionow.ui.util.Utils
import de.jalriro.audionow.ui.util.hideKeyboard
import de.jalriro.audionow.ui.util.showKeyboard
import de.jalriro.audionow.ui.view.adapter.decoration.DividerItemDecoration
import de.jalriro.player.DmhPlayer
import javax.inject.Inject
import javax.inject.Named

class SearchFragment : Fragment() {

    companion object {
        val TAG = SearchFragment::class.java.name

        fun newInstance() = SearchFragment()
    }

    @Inject
    lateinit var dmhPlayer: DmhPlayer

    @Inject
    @Named("searchDetails")
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: SearchViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onCreate reads the lateinit factory; otherwise that
        // read throws.
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner scopes the view model to this fragment, so the instance
        // outlives individual views that onCreateView builds.
        viewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSearchDetailsBinding>(
            inflater,
            R.layout.fragment_search_details,
            container,
            false
        )
        binding.viewModel = viewModel
        // With the view's lifecycle as owner, bound LiveData stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Divider insets are given in dp and converted to pixels: 20 dp on both horizontal sides,
        // plus a 70 dp left inset.
        val paddingHorizontal = Utils.changeDPToPixels(requireContext(), 20)
        val paddingLeft = Utils.changeDPToPixels(requireContext(), 70)
        val cardDivider =
            DividerItemDecoration(
                ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.list_divider),
                paddingHorizontal,
                paddingHorizontal,
                paddingLeft
            )

        requireView().findViewById<RecyclerView>(R.id.search_results).apply {
            addItemDecoration(cardDivider)
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(requireContext().applicationContext)

            val adapter = SearchAdapter(viewModel)
            this.adapter = adapter
        }

        // Observing with the view's lifecycle removes this observer with the view, so a recreated
        // view does not add a second observer that would act on each event twice.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Event.NavigateToPodcast -> navigateToPodcast(it.podcastId)
                is Event.PlayStream -> dmhPlayer.play(it.playableItem)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val searchView = requireView().findViewById<SearchView>(R.id.action_search)
        // The search field takes focus and the keyboard opens as soon as the screen appears.
        searchView.requestFocus()
        requireActivity().showKeyboard()
    }

    override fun onStart() {
        super.onStart()
        dmhPlayer.connect()
    }

    override fun onResume() {
        super.onResume()

        val searchView = requireView().findViewById<SearchView>(R.id.action_search)
        // A new listener is installed on each resume and cleared in onPause. Both callbacks
        // search, but only the second one also hides the keyboard.
        searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                this@SearchFragment.lifecycle,
                { viewModel.onSearch(it) },
                {
                    viewModel.onSearch(it)
                    requireActivity().hideKeyboard()
                })
        )
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's navigation button pops this fragment off the back stack.
        toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
    }

    override fun onPause() {
        requireActivity().hideKeyboard()
        // Clearing both listeners keeps a paused screen from reacting to clicks or typing.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(null)
        requireView().findViewById<SearchView>(R.id.action_search).setOnQueryTextListener(null)
        super.onPause()
    }

    override fun onStop() {
        // Disconnecting happens before super, in reverse order to the connect in onStart.
        dmhPlayer.disconnect()
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing the adapter triggers SearchAdapter.onDetachedFromRecyclerView, which marks
        // every holder it created as destroyed.
        requireView().findViewById<RecyclerView>(R.id.search_results).adapter = null
        super.onDestroyView()
    }

    private fun navigateToPodcast(podcastId: String) {
        // The cast throws an exception if the host activity is not a MenuActivity.
        val activity = activity as MenuActivity
        activity.navigateToPodcast(podcastId)
    }

    private fun injectDependencies(context: Context) {
        ((context.applicationContext) as PodcastApplication)
            .searchComponent.inject(this)
    }
}
