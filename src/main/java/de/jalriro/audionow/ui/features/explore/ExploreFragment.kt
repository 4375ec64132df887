/*
 * Shows the explore screen: the fragment pulls its player, view model factory and tracker from the
 * application's explore component when attached, builds an ExploreViewModel, and binds it to the
 * layout and the list adapter. Clicks in the list reach the view model, which answers with events
 * that this fragment turns into player playback or MenuActivity navigation. The player is
 * connected only between onStart and onStop.
 */
package de.jalriro.audionow.ui.features.explore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentExploreBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.explore.adapters.ExploreAdapter
import de.jalriro.audionow.ui.features.menu.MenuActivity
import de.jalriro.audionow.ui.util.Tracker
import de.jalriro.player.DmhPlayer
import javax.inject.Inject
import javax.inject.Named

class ExploreFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ExploreFragment()

        val TAG = ExploreFragment::class.java.name
    }

    @Inject
    lateinit var dmhPlayer: DmhPlayer

    @Inject
    @Named("Explore")
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    private lateinit var viewModel: ExploreViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because the tracker call below and the factory read in
        // onCreate both use injected fields.
        injectDependencies(context)
        tracker.trackExploreTabSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as owner keys the view model to the fragment, so a recreated fragment with
        // the same store gets back the same instance and its loaded content.
        viewModel = ViewModelProvider(this, factory)[ExploreViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentExploreBinding>(inflater, R.layout.fragment_explore, container, false)
        binding.apply {
            // Using the view lifecycle makes bound LiveData stop updating once the view is
            // destroyed, even though the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ExploreFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.explore_list).apply {
            setHasFixedSize(true)
            // The adapter gets the view model itself, so clicks on list rows call back into it and
            // come back here as events.
            adapter = ExploreAdapter(viewModel)
        }

        // Each event type maps to exactly one action; the when covers every subclass of the sealed
        // Event.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ExploreViewModel.Event.PlayStream -> dmhPlayer.play(it.playableItem)
                is ExploreViewModel.Event.NavigateToPodcast -> navigateToPodcast(it.mediaId)
                is ExploreViewModel.Event.NavigateToCategoryList -> navigateToCategoryList(it.categoryId)
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super drops the list's reference to the adapter and, through
        // it, the view model when the view goes away.
        requireView().findViewById<RecyclerView>(R.id.explore_list).apply {
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Connecting here and disconnecting in onStop ties the player connection to the fragment's
        // visible lifetime.
        dmhPlayer.connect()
    }

    override fun onStop() {
        dmhPlayer.disconnect()
        super.onStop()
    }

    /**
     * The host must be a MenuActivity; any other host makes this cast throw.
     */
    private fun navigateToPodcast(podcastId: String) {
        (activity as MenuActivity).navigateToPodcast(podcastId)
    }

    private fun navigateToCategoryList(categoryId: String) {
        (activity as MenuActivity).navigateToCategoryList(categoryId)
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as PodcastApplication).exploreComponent.inject(this)
    }
}
