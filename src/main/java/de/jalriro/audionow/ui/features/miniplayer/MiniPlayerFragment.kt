/*
 * Hosts a compact playback bar backed by the injected player. Dependencies are injected in
 * onAttach, the view model is built from the injected factory in onCreate, and onCreateView hands
 * the player, the view model and a derived progress LiveData to the data-bound layout. Clicks
 * reach the view model, which posts events that this fragment observes and turns into player calls
 * or navigation to the full player screen. The player is connected in onStart and disconnected in
 * onStop, so it stays attached only while the fragment is started.
 */
package de.jalriro.audionow.ui.features.miniplayer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import de.jalriro.audionow.R
import de.jalriro.audionow.databinding.FragmentPlayerMiniBinding
import de.jalriro.audionow.ui.features.application.PodcastApplication
import de.jalriro.audionow.ui.features.player.PlayerActivity
import de.jalriro.player.DmhPlayer
import javax.inject.Inject
import javax.inject.Named

/**
 * Shows playback controls
 */
class MiniPlayerFragment : Fragment() {

    @Inject
    @Named("MiniPlayer")
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var player: DmhPlayer

    private lateinit var viewModel: MiniPlayerViewModel

    companion object {
        fun newInstance(): MiniPlayerFragment = MiniPlayerFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before onCreate, because onCreate reads the lateinit factory, and
        // reading it uninjected throws.
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory)[MiniPlayerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentPlayerMiniBinding>(
            inflater,
            R.layout.fragment_player_mini,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.player = player
        binding.viewModel = viewModel

        // switchMap re-subscribes progress to the position LiveData for the current item id each
        // time the metadata changes; null metadata yields no source, so progress keeps its last
        // value.
        binding.progress = Transformations.switchMap(player.mediaMetadata) {
            it?.let { metadata -> player.getPosition(metadata.id) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // TextView marquee scrolling only runs while the view is selected.
        requireView().findViewById<AppCompatTextView>(R.id.stream_name).isSelected = true
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view never gets duplicate observers.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                MiniPlayerViewModel.Event.Play -> player.play()
                MiniPlayerViewModel.Event.Stop -> player.stop()
                MiniPlayerViewModel.Event.Pause -> player.pause()
                MiniPlayerViewModel.Event.NavigateToPlayer -> navigateToPlayer()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        player.connect()
    }

    override fun onStop() {
        // Disconnecting before super.onStop mirrors connecting after super.onStart.
        player.disconnect()
        super.onStop()
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as PodcastApplication)
            .playerComponent
            .inject(this)
    }

    private fun navigateToPlayer() {
        // With no attached activity the click is silently ignored.
        activity?.let {
            it.startActivity(PlayerActivity.newInstance(it))
        }
    }
}
