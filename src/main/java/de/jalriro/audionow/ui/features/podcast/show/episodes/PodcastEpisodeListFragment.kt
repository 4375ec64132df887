/*
 * Shows a podcast's episodes in a RecyclerView inside a data-bound layout. Dependencies are
 * injected in onAttach, and the list gets its divider and layout manager once the view exists. In
 * onActivityCreated the adapter, the view model and the event observer are attached, with the view
 * model taken from the activity. The player is connected between onStart and onStop. The adapter
 * is cleared in onDestroyView, which marks its holders destroyed.
 */
package de.jalriro.audionow.ui.features.podcast.show.episodes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentPodcastEpisodeListBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.podcast.show.PodcastViewModel
import de.jalriro.audionow.ui.util.Utils
import de.jalriro.audionow.ui.view.adapter.decoration.DividerItemDecoration
import de.jalriro.player.DmhPlayer
import javax.inject.Inject

class PodcastEpisodeListFragment : Fragment() {
    private lateinit var binding: FragmentPodcastEpisodeListBinding

    @Inject
    lateinit var dmhPlayer: DmhPlayer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any callback that reads dmhPlayer, so onActivityCreated and
        // onStart never find it uninitialised.
        injectDependencies(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_podcast_episode_list, container, false
        )
        // Ties LiveData in the layout to the view's lifecycle rather than the fragment's, which
        // can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both spacings are given in dp, 20 and 70, and converted to pixels for the divider.
        val topBottomSpacing = Utils.changeDPToPixels(requireContext().applicationContext, 20)
        val goneSpacing = Utils.changeDPToPixels(requireContext().applicationContext, 70)

        val divider = DividerItemDecoration(
            ContextCompat.getDrawable(
                requireContext().applicationContext,
                R.drawable.list_divider
            ), topBottomSpacing, topBottomSpacing, goneSpacing
        )
        view.findViewById<RecyclerView>(R.id.episode_list).addItemDecoration(divider)
        // Promises that adapter changes never resize the RecyclerView itself, so item updates need
        // not relayout the list's own bounds.
        view.findViewById<RecyclerView>(R.id.episode_list).setHasFixedSize(true)
        view.findViewById<RecyclerView>(R.id.episode_list).layoutManager = LinearLayoutManager(requireContext().applicationContext)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Taken from the activity's ViewModelProvider, so the instance belongs to the activity and
        // survives this fragment's view being recreated.
        val viewModel = ViewModelProvider(requireActivity()).get(PodcastViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.episode_list).adapter = EpisodeListAdapter(viewModel, dmhPlayer)
        // Observed with the view's lifecycle as owner, so the observer is removed together with
        // this fragment's view.
        viewModel.events.observe(viewLifecycleOwner, {
            // Only PlayEpisodes and Toggle reach the player; any other event is ignored here.
            when (it) {
                is PodcastViewModel.Event.PlayEpisodes -> dmhPlayer.play(it.playableItems)
                is PodcastViewModel.Event.Toggle -> dmhPlayer.toggle()
                else -> {}
            }
        })

        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // Pairs with disconnect in onStop, so the player is connected only while the fragment is
        // started.
        dmhPlayer.connect()
    }

    override fun onStop() {
        dmhPlayer.disconnect()
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing the adapter while the view still exists makes the RecyclerView detach it. That
        // runs EpisodeListAdapter.onDetachedFromRecyclerView, which marks every holder destroyed.
        requireView().findViewById<RecyclerView>(R.id.episode_list).adapter = null
        super.onDestroyView()
    }

    companion object {
        val TAG = PodcastEpisodeListFragment::class.java.name
        fun newInstance(): PodcastEpisodeListFragment {
            return PodcastEpisodeListFragment()
        }
    }

    private fun injectDependencies(context: Context) {
        // Throws ClassCastException if the application is not a PodcastApplication.
        val podcastApplication = context.applicationContext as PodcastApplication
        val appComponent = podcastApplication.appComponent

        appComponent.inject(this)
    }
}
